/*
 * Passes the messages request straight to the remote source, unchanged.
 */
package app.referral2

import remote.ReferralRemoteSource

class ReferralMessagesRepository constructor(
    private val referralRemoteSource: ReferralRemoteSource
) {

    fun getMessages() = referralRemoteSource.fetchMessages()
}
