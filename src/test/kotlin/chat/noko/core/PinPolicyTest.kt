package chat.noko.core

import chat.noko.core.PinPolicy.isValidPin
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class PinPolicyTest {
    @Test
    fun onlyFourOrSixAsciiDigitsMakeAPin() {
        assertTrue(isValidPin("1234"))
        assertTrue(isValidPin("098765"))
        assertFalse(isValidPin("12345"))
        assertFalse(isValidPin("12a4"))
        assertFalse(isValidPin("١٢٣٤"))
    }
}
