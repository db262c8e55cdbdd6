package app.settings.listeners;

import android.view.View;

import com.cybenix.kaila.pengaturan.PengaturanTelp;

public final class PhoneDialogClickListener implements View.OnClickListener {
    public final int activityType;
    public final PengaturanTelp screen;

    public PhoneDialogClickListener(PengaturanTelp screen, int type) {
        this.activityType = type;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("issue 11");
    }
}
