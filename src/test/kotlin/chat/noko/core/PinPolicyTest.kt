/*
 * Checks PinPolicy.isValidPin: four or six ASCII digits pass, a leading zero included, while five
 * digits, a letter, or digits from another script fail.
 */
package chat.noko.core

import chat.noko.core.PinPolicy.isValidPin
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class PinPolicyTest {
    @Test
    fun onlyFourOrSixAsciiDigitsMakeAPin() {
        assertTrue(PinPolicy.isValidPin("1234"))
        assertTrue(PinPolicy.isValidPin("098765"))
        assertFalse(PinPolicy.isValidPin("12345"))
        assertFalse(PinPolicy.isValidPin("12a4"))
        assertFalse(PinPolicy.isValidPin("١٢٣٤"))
    }
}
