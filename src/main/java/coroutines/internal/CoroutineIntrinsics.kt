/*
 * A final class that inherits the coroutine builders and the suspended-marker accessor unchanged.
 */
package coroutines.internal

class CoroutineIntrinsics : CoroutineIntrinsics2()
