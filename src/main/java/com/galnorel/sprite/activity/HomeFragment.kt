/*
 * Builds the app's start screen in code, with no layout file: a title and one tappable text row
 * per destination, inside a scroll view. rows() pairs each label with a factory lambda.
 * onCreateView turns each pair into a row whose click calls the factory and passes the new
 * fragment to showFragment. The payment method rows come first, in ViewHelper.paymentMethods
 * order, followed by the investor payout row and the child accounts row.
 */
package com.galnorel.sprite.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.R
import com.galnorel.sprite.fragment.ChildrenListFragment
import com.galnorel.sprite.fragment.MyInvestorPaymentFragment
import com.galnorel.sprite.fragment.MyPaymentSettingsFragmentArgs
import com.galnorel.sprite.fragment.PaymentSettingsListFragment
import com.galnorel.sprite.utils.ViewHelper
import com.galnorel.sprite.utils.showFragment

/** The home: one row for each screen the app opens from the top. */
class HomeFragment : Fragment() {

    /** Each row's title and the screen it opens. */
    private fun rows(): List<Pair<CharSequence, () -> Fragment>> = buildList {
        // Payment settings of each method
        ViewHelper.paymentMethods.forEach { method ->
            add(ViewHelper.paymentMethodDisplayName(requireContext(), method) to {
                // Each method gets its own arguments bundle under Mavericks.KEY_ARG, the key
                // Mavericks looks up fragment arguments under.
                PaymentSettingsListFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to MyPaymentSettingsFragmentArgs(method)) }
            })
        }

        // Investor payout accounts
        add(getString(R.string.investor_payment_account) to { MyInvestorPaymentFragment() })

        // Child accounts
        add(getString(R.string.children_title) to { ChildrenListFragment() })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // This is 16 dp in pixels, truncated toward zero: density 2.625 gives 42.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply {
            setText(R.string.home_title)
            textSize = 22f
            setPadding(padding, padding, padding, padding)
        })
        // The lambda runs on every tap, so each tap opens a new fragment instance rather than
        // reusing an earlier one.
        rows().forEach { (title, open) ->
            list.addView(TextView(context).apply {
                text = title
                textSize = 16f
                setPadding(padding, padding, padding, padding)
                setOnClickListener { showFragment(open()) }
            })
        }
        // A ScrollView takes a single child, so every row goes into the one vertical list.
        return ScrollView(context).apply {
            setBackgroundResource(R.color.white)
            addView(list)
        }
    }
}
