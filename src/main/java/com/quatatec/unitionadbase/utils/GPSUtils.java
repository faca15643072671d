/*
 * Fills the shared GlobalConstants latitude and longitude strings with the most accurate
 * last-known fix from the enabled location providers. obtainLocation counts its calls in a static
 * counter, gives up once the counter reaches the limit, and only queries when both coordinates are
 * still empty. getLocation returns null when there is no context, no location permission, no
 * location service, no enabled provider or an exception. In every such case the globals stay as
 * they were.
 */
package com.quatatec.unitionadbase.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.quatatec.unitionadbase.global.GlobalConstants;

import java.util.List;

public class GPSUtils {

    /**
     * Call limit for obtainLocation; because the counter is raised before the check, calls 1 to 28
     * may query and call 29 onward return at once.
     */
    private static final int MAX_INDEX = 29;
    /**
     * Only incremented in the code shown, so once the limit is hit later calls never query again.
     */
    private static  int current = 0;


    public static void obtainLocation() {
        current+=1;
        if(current >= MAX_INDEX){
            return;
        }
        // Both values must be empty; if only one is set, no lookup happens.
        if(TextUtils.isEmpty(GlobalConstants.sLatitude) && TextUtils.isEmpty(GlobalConstants.sLongitude)){
            Location location = getLocation();
            if(location != null){
                GlobalConstants.sLatitude = location.getLatitude() + "";
                GlobalConstants.sLongitude = location.getLongitude() + "";
            }
        }
    }

    private static Location getLocation(){
        try{
            Context context = ContextUtils.getContext();
            if(context == null){
                return null;
            }
            // 检查权限
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                // Reached only when both fine and coarse permission are denied; either one alone
                // is enough to continue.
                return null;
            }

            LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            if(locationManager == null){
                return null;
            }
            // Passing true lists only providers that are currently enabled.
            List<String> providers = locationManager.getProviders(true);
            if(providers == null || providers.size() == 0){
                return null;
            }

            Location bestLocation = null;
            for(String provider : providers)
            {
                // 逐个获取最后一次位置
                Location l = locationManager.getLastKnownLocation(provider);
                if(l == null)
                {
                    continue;
                }
                // A smaller accuracy radius wins, e.g. 20 m then 5 m keeps the 5 m fix; on a tie
                // the earlier provider's fix is kept.
                if(bestLocation == null||l.getAccuracy() < bestLocation.getAccuracy())
                {
                    // 选择精度最高（getAccuracy()越小精度越高）的位置
                    bestLocation = l;
                }
            }

            // Still null if no enabled provider had a cached fix.
            return bestLocation;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
