/*
 * Opens a customer-support chat from the holder's context with a fixed title. It passes the
 * response's channel tag, or an empty string when the tag is null.
 */
package app.home.viewholder

import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.CustomerSupportUtil

/**
 * Triggers Freshchat conversation
 *
 */
fun DSHPMapViewHolder.supportChatLauncher(supportData: DUHomeScreenDataResponse) {
    CustomerSupportUtil.showFreshchatConversation(context, supportData.channelTag.orEmpty(), AppConstants.CUSTOMER_SUPPORT_CHAT_TITLE)
}
