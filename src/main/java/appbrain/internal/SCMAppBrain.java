/*
 * Initializes the AppBrain library, then registers two interstitial callbacks: one starts
 * analytics tracking for the shown activity, and the other records an "int_click" event labelled
 * with the stored "i_id" value, or "default" when none is stored.
 */
package appbrain.internal;

import android.app.Activity;
import android.content.Context;

import cmn.Callable1;

import com.appbrain.AppBrain;

import vw.SCMAnalytics;

public class SCMAppBrain {
    
    public static void init(Context context)
    {
        AppBrain.init(context);
        /** Track starting interstitial activity. */
        Interstitial.setTracking(new Callable1<Activity> () {

            @Override
            public void call(Activity activity) {
                SCMAnalytics.startAndTrack(activity);
                
            }
        }, new Callable1 <Boolean> (){
            @Override
            public void call(Boolean clicked) {
                // Both branches send the same event and label, differing only in value: 1 for a
                // click, 0 otherwise.
                if (clicked)
                {
                    String id = Util.get().getInternalValues().get("i_id", "default");
                    SCMAnalytics.trackEvent("int_click", id, "", 1);
                }
                else{
                    String id = Util.get().getInternalValues().get("i_id", "default");
                    SCMAnalytics.trackEvent("int_click",id,"", 0);
                }
            }
        });
    }

}
