package com.mi.milink.sdk.base;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

// Reads the Google advertising id off the main thread and stores it in Global.gaid.
final class Global$1 extends AsyncTask<Void, Void, String> {
   protected final String doInBackground(Void... params) {
      AdvertisingIdClient.Info adInfo = null;

      try {
         adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Global.getApplicationContext());
      } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
         e.printStackTrace();
      } catch (Exception e) {
         e.printStackTrace();
      }

      String gaid = null;

      try {
         // If the lookup failed, adInfo is null and this throws; the catch leaves gaid null.
         gaid = adInfo.getId();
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
