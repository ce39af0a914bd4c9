/*
 * Issues increasing ids, and only the most recently issued id is current.
 */
package chat.noko.ui.screens.explore

class RequestCounter {
    private var count: Int = 0

    fun increment(): Int {
        count += 1

        return count
    }

    fun isCurrent(requestId: Int) = requestId == count
}
