package com.mi.milink.sdk.base;

import android.os.AsyncTask;

import com.google.android.gms.common.b;

import e.c.a.a.a.a.a_2;

// Reads the Google advertising id off the main thread and stores it in Global.gaid.
final class Global$1 extends AsyncTask<Void, Void, String> {
   protected final String doInBackground(Void... params) {
      a_2.a_3 adInfo = null;

      try {
         adInfo = a_2.b(Global.getApplicationContext());
      } catch (com.google.android.gms.common.a_2 | b e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

      String gaid = null;

      try {
         // If the lookup failed, adInfo is null and this throws; the catch leaves gaid null.
         gaid = adInfo.a();
      } catch (Exception e) {
         e.printStackTrace();
      }

      return gaid;
   }

   /**
    * Runs on the main thread, storing null when the lookup failed.
    */
   protected final void onPostExecute(String gaid) {
      Global.gaid = gaid;
   }
}
