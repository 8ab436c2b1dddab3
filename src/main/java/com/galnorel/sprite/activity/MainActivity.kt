/*
 * Hosts every screen in one container. On first creation it puts HomeFragment there and starts
 * loading the account. Other screens are stacked with showFragment and removed with popFragment.
 * Services and view model factories are injected by Hilt. The account request and any
 * intent-driven opening share one CompositeDisposable, which onDestroy clears.
 */
package com.galnorel.sprite.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galnorel.sprite.R
import com.galnorel.sprite.app.manager.AccountDaemon
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.fragment.RewardDepositDetailFragment
import com.galnorel.sprite.fragment.mvrx.AddPaymentViewModel
import com.galnorel.sprite.fragment.mvrx.AddWithdrawBankViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/** The app's one fragment host. It opens on the home and loads the account. */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), AddWithdrawBankViewModel.FactoryProvider {

    /**
     * Hilt fills these lateinit fields during super.onCreate, and reading one before that throws.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var accountDaemon: AccountDaemon

    @Inject
    lateinit var withdrawBankViewModelFactory: AddWithdrawBankViewModel.Factory

    /** AddThirdPartyPaymentFragment holds no factory: AddPaymentViewModel's companion takes this one. */
    @Inject
    lateinit var addPaymentViewModelFactory: AddPaymentViewModel.Factory

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After recreation the fragment manager restores the shown screen and the back stack
        // itself, and replacing here would throw them away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, HomeFragment())
                .commit()
        }
        // This runs on every creation, so a rotation requests the account again. The result is
        // delivered on the main thread, and a failure is only logged.
        disposable.add(
            apiService.fetchAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountDaemon.updateAccount(it) }, { Timber.e(it, "Account not loaded") })
        )
        // A reward deposit order opens from an intent carrying its id, as a notification tap does.
        if (savedInstanceState == null) RewardDepositDetailFragment.openFromIntent(this, intent)?.let { disposable.add(it) }
    }

    override fun onDestroy() {
        // Disposing the pending request stops its callback from reaching accountDaemon after the
        // activity is gone.
        disposable.clear()
        super.onDestroy()
    }

    /** Shows fragment on top of the current screen; back returns to it. */
    fun showFragment(fragment: Fragment) {
        // Call this only before the activity's state is saved, because commit() after that throws
        // IllegalStateException.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun popFragment() {
        // With nothing on the back stack, as on the home screen, this does nothing.
        supportFragmentManager.popBackStack()
    }

    override fun getAddWithdrawBankViewModelFactory(): AddWithdrawBankViewModel.Factory = withdrawBankViewModelFactory
}
