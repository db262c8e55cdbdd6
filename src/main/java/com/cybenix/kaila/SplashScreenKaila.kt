/*
 * Shows a zoom-in splash image, opens realmKaila from a config named RealmKaila.db, and then
 * routes the launch. For each of five keys it builds a query. When the result's o() is 0, it adds
 * a ChatHistoryEntry with that key and a default value between a() and c() calls. The tanpasandi
 * query result is later handed to the delayed task.
 */
package com.cybenix.kaila

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import base.DelayedSendTask
import base.OtpActivityHost
import io.realm.e0_2
import io.realm.s_2
import app.model.ChatHistoryEntry

class SplashScreenKaila : OtpActivityHost() {
    lateinit var realmKaila : s_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vsplash_pages)

        val imageView = findViewById<View>(R.id.spalshKaila) as ImageView
        imageView.setAnimation(
            AnimationUtils
            .loadAnimation(
                this,
                R.anim.zoom_in
            )
        )

        s_2.i(this)//initializing
        val config = e0_2()
        config.b = "RealmKaila.db"
        realmKaila = io.realm.s_2.h(config)
        //check default showhide_saldo
        var default = realmKaila.k()
        default.a("showhide_saldo")
        var databaseDefaultShowhideSaldo = default.b()
        // Entries are added only when o() returns 0, so a key already stored keeps its value
        // across launches. Each later block repeats this with its own key, g argument and default.
        if (databaseDefaultShowhideSaldo.o() == 0) {
            //insert
            realmKaila.a()
            var item: ChatHistoryEntry =
                realmKaila.g(1) as ChatHistoryEntry
            item.setKey("showhide_saldo")
            item.setValue("yes")
            realmKaila.c()
        }

        //check default penawaran_biometric
        var default2 = realmKaila.k()
        default2.a("penawaran_biometric")
        var databaseDefaultPenawaranBio = default2.b()
        if (databaseDefaultPenawaranBio.o() == 0) {
            //insert
            realmKaila.a()
            var item: ChatHistoryEntry =
                realmKaila.g(2) as ChatHistoryEntry
            item.setKey("penawaran_biometric")
            item.setValue("belum_memilih")
            realmKaila.c()
        }

        //check default is_regist
        var default3 = realmKaila.k()
        default3.a("is_regist")
        var databaseDefaultIsRegist = default3.b()
        if (databaseDefaultIsRegist.o() == 0) {
            //insert
            realmKaila.a()
            var item: ChatHistoryEntry =
                realmKaila.g(3) as ChatHistoryEntry
            item.setKey("is_regist")
            item.setValue("no")
            realmKaila.c()
        }

        //check default set_pass
        var default4 = realmKaila.k()
        default4.a("set_pass")
        var databaseDefaultSetPass = default4.b()
        if (databaseDefaultSetPass.o() == 0) {
            //insert
            realmKaila.a()
            var item: ChatHistoryEntry =
                realmKaila.g(14) as ChatHistoryEntry
            item.setKey("set_pass")
            item.setValue("no")
            realmKaila.c()
        }

        //check default tanpasandi
        var default5 = realmKaila.k()
        default5.a("tanpasandi")
        var databaseDefaultTanpaSandi = default5.b()
        if (databaseDefaultTanpaSandi.o() == 0) {
            //insert
            realmKaila.a()
            var item: ChatHistoryEntry =
                realmKaila.g(15) as ChatHistoryEntry
            item.setKey("tanpasandi")
            item.setValue("no")
            realmKaila.c()
        }

        // A deep link whose fifth path part is "resetpass" opens the password reset; any other
        // start goes on after the delay
        var uri = getIntent().getData()
        // String.valueOf turns a null URI into the text "null", so a launch without data takes the
        // else branch.
        if (java.lang.String.valueOf(uri) != "null") {
            val deepLink = java.lang.String.valueOf(uri)
            var deepLinkSplit = deepLink.split("/") as MutableList<String>
            if(deepLinkSplit.getOrNull(4) == "resetpass"){
                var paperOTP = Intent(this, ActivitySetpassword::class.java)
                startActivity(paperOTP)
                // Passing zero for both enter and exit resources turns off the transition
                // animation.
                overridePendingTransition(0, 0)
            } else {
                // Any other link acts like a plain launch: the same task with 13 and the
                // tanpasandi result runs on the main thread after 2000 ms.
                Handler(Looper.getMainLooper()).postDelayed(DelayedSendTask(this, 13, databaseDefaultTanpaSandi), 2000)
            }
        }else {
            val handlerCheckRegist = Handler(Looper.getMainLooper())

            handlerCheckRegist.postDelayed(
                DelayedSendTask(this, 13, databaseDefaultTanpaSandi),
                2000
            )
        }

    }
}
