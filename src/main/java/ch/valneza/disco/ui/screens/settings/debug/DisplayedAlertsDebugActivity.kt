/*
 * Debug screen that lists stored alert keys with a delete action per row. onCreate sets up the
 * toolbar, then the adapter, then subscribes to the view model's LiveData. Each emission replaces
 * the adapter's list. A delete tap goes to the view model, which removes the key and publishes the
 * new list.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.databinding.ActivityDisplayedAlertsBinding
import ch.valneza.disco.ui.screens.base.ViewBindingBaseActivity
import javax.inject.Inject

class DisplayedAlertsDebugActivity : ViewBindingBaseActivity<ActivityDisplayedAlertsBinding>() {

    private var alertsAdapter: AlertsAdapter? = null

    @Inject lateinit var viewModel: DisplayedAlertsViewModel

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDisplayedAlertsBinding =
        ActivityDisplayedAlertsBinding::inflate

    private fun initRecyclerView() {
        // The adapter is created before initViewModel subscribes, because the observer reaches it
        // only through a safe call and ignores any list delivered while it is null.
        alertsAdapter = AlertsAdapter(this) { name -> viewModel.onDeleteClick(name) }
        binding?.adaRecyclerView?.let {
            with(it) {
                layoutManager = LinearLayoutManager(this@DisplayedAlertsDebugActivity)
                adapter = alertsAdapter
            }
        }
    }

    private fun initViewModel() {
        viewModel.alertItems.observe(
                this,
                Observer { it: List<String> -> alertsAdapter?.setItems(it) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding?.adaToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()
        initViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
