/*
 * Serves two click actions chosen by mode, with owner and extra cast to the types each action
 * needs. Mode 0 stops ActivityHome's text-to-speech and dismisses a bottom sheet dialog; any other
 * mode opens ActivityDetail for a news item taken from a ContentAdapter.
 */
package app.handlers;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.adapter.ContentAdapter;

import com.cybenix.kaila.ActivityDetail;
import com.cybenix.kaila.ActivityHome;

public final class MultiClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;
    public final Object extra;

    public MultiClickListener( Object ow,int num, Object ex ) {
        this.mode = num;
        this.owner = ow;
        this.extra = ex;
    }

    @Override
    public final void onClick(View v) {
        Object ow=this.owner;
        Object ex=this.extra;
        // Passing an owner or extra of the wrong type for the mode throws ClassCastException on
        // the click, not at construction.
        switch (this.mode) {
            case 0:
                ActivityHome activityHome=(ActivityHome) ow;
                androidx.appcompat.app.AppCompatDialog appDialog_speech=(com.google.android.material.bottomsheet.BottomSheetDialog) ex;
                int requestCode = ActivityHome.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activityHome, "this$0");
                Intrinsics.checkNotNullParameter(appDialog_speech, "$dialog");
                TextToSpeech textToSpeech_ = activityHome.speech;
                // Throws if speech is null, and the dialog then stays open.
                Intrinsics.checkNotNull(textToSpeech_);
                textToSpeech_.stop();
                appDialog_speech.dismiss();
                break;
            default:
                ContentAdapter home_adapter=(ContentAdapter) ow;
                NewsItem news_item = (NewsItem) ex;
                Intrinsics.checkNotNullParameter(home_adapter, "this$0");
                Intrinsics.checkNotNullParameter(news_item, "$news");
                Intent intent = new Intent(home_adapter.context, ActivityDetail.class);
                // The extras type, id and uri_detail are what ActivityDetail receives to load the
                // item.
                intent.putExtra("type", "news");
                intent.putExtra("id", news_item.id);
                intent.putExtra("uri_detail", news_item.uriDetail);
                home_adapter.context.startActivity(intent);
        }
    }
}
