package di

/**
 * The module of the referral screen's child graph (ComponentHolder.addModule); it holds no state
 * of its own.
 */
class ReferralModule
