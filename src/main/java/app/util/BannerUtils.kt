package app.util

import com.gartanex.consumer.home.model.AccountBannerData

object BannerUtils {

    /**
     * True for a banner with every field at its default, which is what a payload without a banner
     * and the account screen's error placeholder both give.
     */
    @JvmStatic
    fun isBannerEmpty(bannerData: AccountBannerData): Boolean = bannerData == AccountBannerData()
}
