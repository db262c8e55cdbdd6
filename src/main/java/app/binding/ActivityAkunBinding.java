/*
 * Looks up every account-page view once by id in the given root and keeps it in a final field, so
 * callers reach the views without repeated findViewById calls.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cybenix.kaila.R;

/** Views of the account page that its response handler fills. */
public final class ActivityAkunBinding {
    /**
     * The three layouts are the page itself, its loading state and its failed state.
     */
    public final RelativeLayout pagesAkun, progressLoading, progressFailed;
    /**
     * Text views for identity, band, savings balances for last year, this year and in total,
     * membership status, and contact and bank details.
     */
    public final TextView name, nik, bandName, bandValue, simpananSukarela, saldoSimpananTahunLalu, saldoSimpananTahunIni, totalSaldoSimpanan, statusKeanggotaan, email, telp, division, bank;

    /**
     * An id that is missing leaves its field null, because findViewById returns null for an id
     * that is not in root's tree.
     */
    public ActivityAkunBinding(View root) {
        pagesAkun = root.findViewById(R.id.pagesAkun);
        progressLoading = root.findViewById(R.id.progressLoading);
        progressFailed = root.findViewById(R.id.progressFailed);
        name = root.findViewById(R.id.name);
        nik = root.findViewById(R.id.nik);
        bandName = root.findViewById(R.id.bandName);
        bandValue = root.findViewById(R.id.bandValue);
        simpananSukarela = root.findViewById(R.id.simpananSukarela);
        saldoSimpananTahunLalu = root.findViewById(R.id.saldoSimpananTahunLalu);
        saldoSimpananTahunIni = root.findViewById(R.id.saldoSimpananTahunIni);
        totalSaldoSimpanan = root.findViewById(R.id.totalSaldoSimpanan);
        statusKeanggotaan = root.findViewById(R.id.statusKeanggotaan);
        email = root.findViewById(R.id.email);
        telp = root.findViewById(R.id.telp);
        division = root.findViewById(R.id.division);
        bank = root.findViewById(R.id.bank);
    }
}
