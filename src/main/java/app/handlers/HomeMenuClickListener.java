/*
 * Routes clicks on home screen menu entries to a destination chosen by index. Indexes 0 and 11
 * through 15, plus any value outside 0 to 15, start a new activity with the transition animation
 * turned off. Indexes 1 through 10 call home.openSection with a section name, and each pair of
 * consecutive indexes shares a name. The listener keeps no state beyond the activity and index
 * given to the constructor.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityMenu;
import com.cybenix.kaila.pengajuan.PenarikanSimpanan;
import com.cybenix.kaila.pengajuan.PerubahanSimpanan;
import com.cybenix.kaila.pengajuan.PinjamanInsidentil;

/**
 * Create one instance per clickable view, passing the index that view should route to; the index
 * cannot change afterwards.
 */
public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Context for every Intent and target of each openSection call.
     */
    public final ActivityHome home;
    /**
     * Indexes go in pairs to the same destination: 1 and 2 koin, 3 and 4 kolo, 5 and 6 komo, 7 and
     * 8 koki, 9 and 10 koper, 11 and 12 PenarikanSimpanan, 13 and 14 PerubahanSimpanan, 15 and
     * default PinjamanInsidentil.
     */
    public final int index;

    public HomeMenuClickListener(ActivityHome activityHome,int  num) {
        index=num;
        home=activityHome;
    }

    /**
     * The clicked view is ignored; only index decides the destination, so the same index always
     * opens the same screen.
     */
    @Override
    public final void onClick(View v) {
        switch (index){
            case 0:
                ActivityHome home_=this.home;
                int code0 = ActivityHome.REQUEST_CODE;
                // Each branch first throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(home_, "this$0");
                // Index 0 is the only case that opens ActivityMenu.
                Intent intent = new Intent(home_, ActivityMenu.class);
                home_.startActivity(intent);
                // Passing 0 for both the enter and exit animations makes the new activity appear
                // without a transition; the same call follows every startActivity here.
                home_.overridePendingTransition(0, 0);
            break;
            case 1:
                ActivityHome home_1=this.home;
                int code1 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_1, "this$0");
                // The section name goes straight to openSection, which decides what the section
                // shows.
                home_1.openSection("koin");
                break;
            case 2:
                ActivityHome home_9=this.home;
                int code2 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_9, "this$0");
                home_9.openSection("koin");
                break;
            case 3:
                ActivityHome home_3=this.home;
                int code3 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_3, "this$0");
                home_3.openSection("kolo");
                break;
            case 4:
                ActivityHome home_4=this.home;
                int code4 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_4, "this$0");
                home_4.openSection("kolo");
                break;
            case 5:
                ActivityHome home_5=this.home;
                int code5 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_5, "this$0");
                home_5.openSection("komo");
                break;
            case 6:
                ActivityHome home_6=this.home;
                int code6 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_6, "this$0");
                home_6.openSection("komo");
                break;
            case 7:
                ActivityHome home_7=this.home;
                int code7 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_7, "this$0");
                home_7.openSection("koki");
                break;
            case 8:
                ActivityHome home_8=this.home;
                int code8 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_8, "this$0");
                home_8.openSection("koki");
                break;
            case 9:
                ActivityHome home_2=this.home;
                int code9 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_2, "this$0");
                home_2.openSection("koper");
                break;
            case 10:
                ActivityHome home_12=this.home;
                int code10 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_12, "this$0");
                home_12.openSection("koper");
                break;
            case 11:
                ActivityHome home_13=this.home;
                int code11 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_13, "this$0");
                // The Intent carries no extras, so the started activity receives nothing from this
                // listener.
                Intent intent_koper = new Intent(home_13, PenarikanSimpanan.class);
                home_13.startActivity(intent_koper);
                home_13.overridePendingTransition(0, 0);
                break;
            case 12:
                ActivityHome home_14=this.home;
                int code12 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_14, "this$0");
                Intent intent2_koper = new Intent(home_14, PenarikanSimpanan.class);
                home_14.startActivity(intent2_koper);
                home_14.overridePendingTransition(0, 0);
                break;
            case 13:
                ActivityHome home_15=this.home;
                int code13 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_15, "this$0");
                Intent intent_koper2 = new Intent(home_15, PerubahanSimpanan.class);
                home_15.startActivity(intent_koper2);
                home_15.overridePendingTransition(0, 0);
                break;
            case 14:
                ActivityHome home_16=this.home;
                int code14 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_16, "this$0");
                Intent intent2_koper2 = new Intent(home_16, PerubahanSimpanan.class);
                home_16.startActivity(intent2_koper2);
                home_16.overridePendingTransition(0, 0);
                break;
            case 15:
                ActivityHome home_17=this.home;
                int code15 = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_17, "this$0");
                Intent intent3_koper = new Intent(home_17, PinjamanInsidentil.class);
                home_17.startActivity(intent3_koper);
                home_17.overridePendingTransition(0, 0);
                break;
            // default catches 16 and above as well as negative indexes; for example, index 20
            // opens PinjamanInsidentil just as 15 does.
            default:ActivityHome home_18=this.home;
                int codeDefault = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(home_18, "this$0");
                Intent intent4_koper = new Intent(home_18, PinjamanInsidentil.class);
                home_18.startActivity(intent4_koper);
                home_18.overridePendingTransition(0, 0);
                break;
        }
    }
}
