/*
 * Inflates a fingerprint-activation layout and wraps selected views in an immutable holder. The
 * static inflate method inflates the layout detached, then looks up thirty-six child views one at
 * a time in a fixed order, each lookup nested inside the success of the previous one. Only when
 * every lookup is non-null does it build the holder from the root and seven of those views. The
 * first null lookup drops out of the nesting and raises a NullPointerException naming that view's
 * resource, which a local variable holding the current lookup's id makes possible.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cybenix.kaila.R;

import chat.ChatPrefsKt;

/**
 * All fields are final and set once by the constructor, so a binding always reflects the single
 * view tree it was built from; a new inflation needs a new instance.
 */
public final class FingerprintActivationBinding {
    /**
     * Root of the inflated layout. inflate casts the inflated view to this type, so a layout whose
     * root is another type fails there with ClassCastException.
     */
    public final CoordinatorLayout root;
    /**
     * inflate fills fingerprintBox from boxFinger and fingerprintWrap from boxSyaratFinger.
     */
    public final RelativeLayout fingerprintBox;
    public final RelativeLayout fingerprintWrap;
    /**
     * Filled by inflate from btnAktifFingerLater; nowButton comes from btnAktifFingerNow.
     */
    public final Button laterButton;
    public final Button nowButton;
    /**
     * agreeButton comes from btnSetujuFinger and disagreeButton from btnTidakSetujuFinger, as
     * passed by inflate.
     */
    public final Button agreeButton;
    public final Button disagreeButton;
    /**
     * Comes from centangFinger, the only CheckBox that inflate looks up.
     */
    public final CheckBox checkBox;

    /**
     * Stores each argument as given and does no null checks of its own. The non-null guarantee
     * comes only from inflate, so direct callers must supply existing views themselves.
     */
    public FingerprintActivationBinding(
            CoordinatorLayout root,
            RelativeLayout fingerprintBox,
            RelativeLayout fingerprintWrap,
            Button laterButton,
            Button nowButton,
            Button agreeButton,
            Button disagreeButton,
            CheckBox checkBox) {

        this.root = root;
        this.fingerprintBox = fingerprintBox;
        this.fingerprintWrap = fingerprintWrap;
        this.laterButton = laterButton;
        this.nowButton = nowButton;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.checkBox = checkBox;
    }

    /**
     * Returns a binding only when all thirty-six views are present and otherwise throws. No parent
     * is given, so the caller must add the returned root view to a window or container itself.
     */
    public static FingerprintActivationBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the layout's own root unattached.
        // With no parent, the root's layout_* attributes are not turned into layout params here,
        // so whoever attaches the view decides its sizing.
        View view = inflater.inflate(R.layout.vpenbio_pages, null, false);

        // id always holds the resource id of the lookup in progress and is set before each lookup.
        // When a lookup returns null and control skips to the throw, id therefore names exactly
        // the missing view; setting it after the lookup would blame the previous view instead.
        int id = R.id.WrapSyaratFinger;
        // A null result is treated as the view being absent. Each cast also throws
        // ClassCastException if the found view has a different class, for example a TextView under
        // this id.
        RelativeLayout wrapSyaratFinger = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.WrapSyaratFinger);
        // Every later lookup sits inside this block. If this first view is missing, none of the
        // remaining thirty-five lookups run and the throw reports WrapSyaratFinger.
        if (wrapSyaratFinger != null) {
            // Each step repeats this pattern: assign id, look up, cast, test for null. A view
            // added to the chain must follow the same order so its failure is reported under its
            // own id.
            id = R.id.aktifFinger;
            TextView aktifFinger = (TextView) ChatPrefsKt.findChildViewById(view, R.id.aktifFinger);
            if (aktifFinger != null) {
                id = R.id.aktifkanFinger;
                RelativeLayout aktifkanFinger = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.aktifkanFinger);
                if (aktifkanFinger != null) {
                    id = R.id.boxFinger;
                    // Kept as fingerprintBox in the result. Nothing found so far escapes if a
                    // later lookup fails, since the method then throws instead of returning.
                    RelativeLayout fingerprintBox = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.boxFinger);
                    if (fingerprintBox != null) {
                        id = R.id.boxSyaratFinger;
                        // Kept as fingerprintWrap. The next lookup, btnAktifFinger, is only
                        // checked for presence and is not stored in the binding.
                        RelativeLayout fingerprintWrap = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.boxSyaratFinger);
                        if (fingerprintWrap != null) {
                            id = R.id.btnAktifFinger;
                            // btnAktifFinger is cast to RelativeLayout, not Button, so the layout
                            // must declare it as a RelativeLayout or a subclass.
                            RelativeLayout btnAktifFinger = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.btnAktifFinger);
                            if (btnAktifFinger != null) {
                                id = R.id.btnAktifFingerLater;
                                // This button and the views found from here through centangFinger
                                // are the remaining views handed to the constructor.
                                Button btnAktifFingerLater = (Button) ChatPrefsKt.findChildViewById(view, R.id.btnAktifFingerLater);
                                if (btnAktifFingerLater != null) {
                                    id = R.id.btnAktifFingerNow;
                                    Button btnAktifFingerNow = (Button) ChatPrefsKt.findChildViewById(view, R.id.btnAktifFingerNow);
                                    if (btnAktifFingerNow != null) {
                                        id = R.id.btnSetujuFinger;
                                        Button btnSetujuFinger = (Button) ChatPrefsKt.findChildViewById(view, R.id.btnSetujuFinger);
                                        if (btnSetujuFinger != null) {
                                            id = R.id.btnTidakSetujuFinger;
                                            Button btnTidakSetujuFinger = (Button) ChatPrefsKt.findChildViewById(view, R.id.btnTidakSetujuFinger);
                                            if (btnTidakSetujuFinger != null) {
                                                id = R.id.centangFinger;
                                                // The cast is to CheckBox, so a plain Button or
                                                // TextView under centangFinger fails here with
                                                // ClassCastException rather than taking the
                                                // NullPointerException path.
                                                CheckBox centangFinger = (CheckBox) ChatPrefsKt.findChildViewById(view, R.id.centangFinger);
                                                if (centangFinger != null) {
                                                    id = R.id.finger_1_angka;
                                                    // Fourteen lookups follow in pairs, finger_N_angka
                                                    // then finger_N_text for N from 1 to 7. All are
                                                    // required, yet none is kept, so removing one of
                                                    // these ids from the layout makes inflate throw even
                                                    // though the binding never holds that view.
                                                    TextView finger1Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_1_angka);
                                                    if (finger1Angka != null) {
                                                        id = R.id.finger_1_text;
                                                        TextView finger1Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_1_text);
                                                        if (finger1Text != null) {
                                                            id = R.id.finger_2_angka;
                                                            TextView finger2Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_2_angka);
                                                            if (finger2Angka != null) {
                                                                id = R.id.finger_2_text;
                                                                TextView finger2Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_2_text);
                                                                if (finger2Text != null) {
                                                                    id = R.id.finger_3_angka;
                                                                    TextView finger3Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_3_angka);
                                                                    if (finger3Angka != null) {
                                                                        id = R.id.finger_3_text;
                                                                        TextView finger3Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_3_text);
                                                                        if (finger3Text != null) {
                                                                            id = R.id.finger_4_angka;
                                                                            TextView finger4Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_4_angka);
                                                                            if (finger4Angka != null) {
                                                                                id = R.id.finger_4_text;
                                                                                TextView finger4Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_4_text);
                                                                                if (finger4Text != null) {
                                                                                    id = R.id.finger_5_angka;
                                                                                    // Worked case: if the layout has the finger_1 to
                                                                                    // finger_4 pairs but no finger_5_angka, id is
                                                                                    // R.id.finger_5_angka when this lookup returns null.
                                                                                    // The block is then skipped, and the message ends
                                                                                    // with that id's resource name.
                                                                                    TextView finger5Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_5_angka);
                                                                                    if (finger5Angka != null) {
                                                                                        id = R.id.finger_5_text;
                                                                                        TextView finger5Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_5_text);
                                                                                        if (finger5Text != null) {
                                                                                            id = R.id.finger_6_angka;
                                                                                            TextView finger6Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_6_angka);
                                                                                            if (finger6Angka != null) {
                                                                                                id = R.id.finger_6_text;
                                                                                                TextView finger6Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_6_text);
                                                                                                if (finger6Text != null) {
                                                                                                id = R.id.finger_7_angka;
                                                                                                TextView finger7Angka = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_7_angka);
                                                                                                if (finger7Angka != null) {
                                                                                                id = R.id.finger_7_text;
                                                                                                TextView finger7Text = (TextView) ChatPrefsKt.findChildViewById(view, R.id.finger_7_text);
                                                                                                if (finger7Text != null) {
                                                                                                // imgFinger and textAktifFinger are presence checks
                                                                                                // only, like the finger text pairs above.
                                                                                                id = R.id.imgFinger;
                                                                                                ImageView imgFinger = (ImageView) ChatPrefsKt.findChildViewById(view, R.id.imgFinger);
                                                                                                if (imgFinger != null) {
                                                                                                id = R.id.textAktifFinger;
                                                                                                TextView textAktifFinger = (TextView) ChatPrefsKt.findChildViewById(view, R.id.textAktifFinger);
                                                                                                if (textAktifFinger != null) {
                                                                                                // wrap_btn_setuju is checked but not kept;
                                                                                                // agreeButton comes from btnSetujuFinger, not from
                                                                                                // this wrapper.
                                                                                                id = R.id.wrap_btn_setuju;
                                                                                                RelativeLayout wrapBtnSetuju = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_btn_setuju);
                                                                                                if (wrapBtnSetuju != null) {
                                                                                                // Seven more presence-only lookups follow,
                                                                                                // wrap_finger_1_angka through wrap_finger_7_angka,
                                                                                                // then wrapImgFinger as the thirty-sixth and last.
                                                                                                id = R.id.wrap_finger_1_angka;
                                                                                                RelativeLayout wrapFinger1Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_1_angka);
                                                                                                if (wrapFinger1Angka != null) {
                                                                                                id = R.id.wrap_finger_2_angka;
                                                                                                RelativeLayout wrapFinger2Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_2_angka);
                                                                                                if (wrapFinger2Angka != null) {
                                                                                                id = R.id.wrap_finger_3_angka;
                                                                                                RelativeLayout wrapFinger3Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_3_angka);
                                                                                                if (wrapFinger3Angka != null) {
                                                                                                id = R.id.wrap_finger_4_angka;
                                                                                                RelativeLayout wrapFinger4Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_4_angka);
                                                                                                if (wrapFinger4Angka != null) {
                                                                                                id = R.id.wrap_finger_5_angka;
                                                                                                RelativeLayout wrapFinger5Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_5_angka);
                                                                                                if (wrapFinger5Angka != null) {
                                                                                                id = R.id.wrap_finger_6_angka;
                                                                                                RelativeLayout wrapFinger6Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_6_angka);
                                                                                                if (wrapFinger6Angka != null) {
                                                                                                id = R.id.wrap_finger_7_angka;
                                                                                                RelativeLayout wrapFinger7Angka = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrap_finger_7_angka);
                                                                                                if (wrapFinger7Angka != null) {
                                                                                                id = R.id.wrapImgFinger;
                                                                                                RelativeLayout wrapImgFinger = (RelativeLayout) ChatPrefsKt.findChildViewById(view, R.id.wrapImgFinger);
                                                                                                // Reaching the inside of this block means every one
                                                                                                // of the thirty-six lookups returned non-null.
                                                                                                if (wrapImgFinger != null) {

                                                                                                // The inflated view itself becomes root, cast to
                                                                                                // CoordinatorLayout. The constructor receives seven
                                                                                                // of the looked-up views in its parameter order,
                                                                                                // with btnSetujuFinger as agreeButton and
                                                                                                // btnTidakSetujuFinger as disagreeButton.
                                                                                                return new FingerprintActivationBinding((CoordinatorLayout) view, fingerprintBox, fingerprintWrap,
                                                                                                        btnAktifFingerLater, btnAktifFingerNow, btnSetujuFinger,
                                                                                                        btnTidakSetujuFinger, centangFinger);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup returned null. getResourceName turns the numeric id into the
        // full package:type/entry form, so the message names the view instead of printing a
        // number.
        String missingId = view.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so a caller never receives
        // a partly bound holder and the failure surfaces at inflation time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
