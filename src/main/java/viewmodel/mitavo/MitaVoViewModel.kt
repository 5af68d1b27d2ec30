package viewmodel.mitavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartanex.consumer.model.mitaVoNew.CartItemsModel

/**
 * The cart as the server last confirmed it (price id and quantity per line), shared by the car care
 * screens of one activity through activityViewModels.
 */
class MitaVoViewModel : ViewModel() {

    private val cartList = MutableLiveData<List<CartItemsModel>>()

    /**
     * Hands out the mutable live data itself, so callers can also write to it.
     */
    fun getCartListLiveData(): MutableLiveData<List<CartItemsModel>> = cartList

    fun updateCartItems(cartItems: List<CartItemsModel>) {
        // Uses setValue, so call this on the main thread.
        cartList.value = cartItems
    }
}
