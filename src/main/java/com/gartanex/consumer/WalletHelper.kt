package com.gartanex.consumer

/**
 * Wallet helper that [AppController] creates at start-up and keeps for the app's lifetime.
 */
class WalletHelper
