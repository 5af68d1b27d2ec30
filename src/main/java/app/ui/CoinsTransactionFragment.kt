/*
 * The view model is built in onCreate. onViewCreated wires the back button and two lists, attaches
 * an observer to the transactions and then asks for them. Each response hides the progress bar and
 * fills the title, subtitle, balance, the how-it-works list and the transaction list.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HowItWorksAdapter
import app.adapters.TxnAdapter
import app.rest.RestServiceFactory
import app.viewmodel.CoinsViewModel
import coins.CoinsPresenter
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.DUCoinsTransactionResponsePojo

/**
 * The coins history opened from the coins screen: the current balance, how coins work and the
 * list of earned and spent transactions.
 */
class CoinsTransactionFragment : Fragment() {

    private lateinit var viewModel: CoinsViewModel
    /**
     * Both adapters belong to the fragment, not to the view, so they survive view recreation and
     * are attached again in onViewCreated.
     */
    private val txnAdapter = TxnAdapter()
    private val howItWorksAdapter = HowItWorksAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = CoinsViewModel(CoinsPresenter(RestServiceFactory().getDriveURestService()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_coins_transactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is passed to the activity's own back handling.
        view.findViewById<ImageView>(R.id.coins_txn_back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<RecyclerView>(R.id.coins_txn_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = txnAdapter
        }
        view.findViewById<RecyclerView>(R.id.coins_txn_how_it_works).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = howItWorksAdapter
        }
        // The observer is attached before the fetch and tied to the view's lifecycle. It receives
        // the root view so that it can look up the views it fills.
        viewModel.transactionsLiveData().observe(viewLifecycleOwner) { showTransactions(view, it) }
        viewModel.fetchTransactions()
    }

    /** A failed load arrives as an empty response, which shows an empty history. */
    private fun showTransactions(view: View, data: DUCoinsTransactionResponsePojo) {
        view.findViewById<ProgressBar>(R.id.coins_txn_progress).visibility = View.GONE
        view.findViewById<TextView>(R.id.coins_txn_title).text = data.title
        view.findViewById<TextView>(R.id.coins_txn_subtitle).text = data.subTitle
        // The balance is shown as its plain toString value, with no formatting.
        view.findViewById<TextView>(R.id.coins_txn_balance).text = data.currentBalance.toString()
        // The adapter gets a new ArrayList copy of the how-it-works items, not the response's own
        // list.
        howItWorksAdapter.setItems(ArrayList(data.howItWorks))
        txnAdapter.submitList(data.txnsPojo)
    }
}
