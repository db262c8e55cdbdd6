/*
 * Toggles the home screen's balance between shown and hidden when a view is clicked, and records
 * the choice. onClick writes the key showhide_saldo with value "no" or "yes" into the entry read
 * through saldoPref.c.a(), between the home realm's a() and c() calls. It then flips four views in
 * home.binding to match. The listener keeps no state beyond the three fields set at construction,
 * so one instance gives the same result on every click.
 */
package app.handlers;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

import app.binding.HomeBinding;
import app.model.ChatHistoryEntry;

import com.cybenix.kaila.ActivityHome;

/**
 * Construct with mode 0 for the hiding action; any other mode gives the showing action.
 */
public final class BalanceVisibilityListener implements View.OnClickListener {
    public final ActivityHome home;
    /**
     * Results whose c.a() yields the ChatHistoryEntry that stores the choice; the value is cast,
     * so any other element type fails with ClassCastException on click.
     */
    public final RealmResults saldoPref;
    /**
     * 0 selects the hide path; every other value, negatives included, selects the show path.
     */
    public final int mode;

    public BalanceVisibilityListener(ActivityHome home, RealmResults get_realm_sh_saldo_val,int num) {
        mode=num;
        this.home = home;
        this.saldoPref = get_realm_sh_saldo_val;
    }

    @Override
    public final void onClick(View v) {
        // Both branches keep the same order: the value is stored first and the views change
        // afterwards, so a missing binding throws only after the value has been written.
        switch (mode){
            case 0:
                ActivityHome home = ((BalanceVisibilityListener) this).home;
                RealmResults get_realm_sh_saldo_val = this.saldoPref;
                int requestCode = ActivityHome.REQUEST_CODE;
                // These checks throw if the activity or the results were passed as null, before
                // anything is written.
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullParameter(get_realm_sh_saldo_val, "$get_realm_sh_saldo_val");
                home.getRealm().a();
                // When no entry comes back, both setters are skipped and nothing is stored, yet
                // the views below still toggle.
                ChatHistoryEntry history_saldo_val2 = (ChatHistoryEntry) get_realm_sh_saldo_val.c.a();
                if (history_saldo_val2 != null) {
                    history_saldo_val2.setKey("showhide_saldo");
                }
                if (history_saldo_val2 != null) {
                    history_saldo_val2.setValue("no");
                }
                // The c() call comes after both setters, so a() and c() bracket every write made
                // in this branch.
                home.getRealm().c();
                HomeBinding homeBinding = home.binding;
                // binding is read again before each view; if it was never assigned,
                // throwUninitializedPropertyAccessException throws and the remaining views keep
                // their old visibility.
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linear = homeBinding.saldoAnggotaHide;
                Intrinsics.checkNotNullExpressionValue(linear, "binding.saldoAnggotaHide");
                // 0 is View.VISIBLE and 8 is View.GONE: the hidden-balance text and closed-eye
                // icon appear, while the amount and open-eye icon are removed from layout.
                linear.setVisibility(0);
                HomeBinding homeBinding2 = home.binding;
                if (homeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linear2 = homeBinding2.saldoAnggota;
                Intrinsics.checkNotNullExpressionValue(linear2, "binding.saldoAnggota");
                linear2.setVisibility(8);
                HomeBinding homeBinding3 = home.binding;
                if (homeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View imageview = homeBinding3.eyeClose;
                Intrinsics.checkNotNullExpressionValue(imageview, "binding.eyeClose");
                imageview.setVisibility(0);
                HomeBinding homeBinding4 = home.binding;
                if (homeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View imageview2 = homeBinding4.eyeOpen;
                Intrinsics.checkNotNullExpressionValue(imageview2, "binding.eyeOpen");
                imageview2.setVisibility(8);
                break;
            // Any mode other than 0 lands here and stores "yes", the exact reverse of case 0.
            default:
                ActivityHome home_2 = ((BalanceVisibilityListener) this).home;
                RealmResults get_realm_sh_saldo_val2 = this.saldoPref;
                int requestCode2 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_2, "this$0");
                Intrinsics.checkNotNullParameter(get_realm_sh_saldo_val2, "$get_realm_sh_saldo_val");
                home_2.getRealm().a();
                ChatHistoryEntry history_saldo_val3 = (ChatHistoryEntry) get_realm_sh_saldo_val2.c.a();
                if (history_saldo_val3 != null) {
                    history_saldo_val3.setKey("showhide_saldo");
                }
                if (history_saldo_val3 != null) {
                    history_saldo_val3.setValue("yes");
                }
                home_2.getRealm().c();
                HomeBinding homeBinding5 = home_2.binding;
                if (homeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linear3 = homeBinding5.saldoAnggotaHide;
                Intrinsics.checkNotNullExpressionValue(linear3, "binding.saldoAnggotaHide");
                // Mirror of case 0: the amount and open-eye icon become visible, and the hidden
                // text and closed-eye icon go GONE.
                linear3.setVisibility(8);
                HomeBinding homeBinding6 = home_2.binding;
                if (homeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linear4 = homeBinding6.saldoAnggota;
                Intrinsics.checkNotNullExpressionValue(linear4, "binding.saldoAnggota");
                linear4.setVisibility(0);
                HomeBinding homeBinding7 = home_2.binding;
                if (homeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View imageview3 = homeBinding7.eyeClose;
                Intrinsics.checkNotNullExpressionValue(imageview3, "binding.eyeClose");
                imageview3.setVisibility(8);
                HomeBinding homeBinding8 = home_2.binding;
                if (homeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View imageview4 = homeBinding8.eyeOpen;
                Intrinsics.checkNotNullExpressionValue(imageview4, "binding.eyeOpen");
                imageview4.setVisibility(0);
                break;
        }
        }
}
