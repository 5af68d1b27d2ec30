package app.dialog

import com.gartanex.consumer.model.AddressInfo

/**
 * Address search on the saved-address screens; the screen that opened it gets the picked address
 * back through AddressSelectListener.
 */
class AddressSearchDialog {

    interface AddressSelectListener {
        fun onAddressResolved(addressInfo: AddressInfo)
    }
}
