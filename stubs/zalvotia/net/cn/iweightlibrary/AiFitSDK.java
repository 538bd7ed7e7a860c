/*
 * Stand-in for AiFitSDK of the Zalvotia iweightlibrary scale SDK (not the original).
 * The SDK's entry point: init(Context) records the application context. Nothing else in the
 * stand-in needs setting up, so this is all it does.
 */
package zalvotia.net.cn.iweightlibrary;

import android.content.Context;

import zalvotia.net.cn.iweightlibrary.utils.L;

public final class AiFitSDK {

    private static final AiFitSDK INSTANCE = new AiFitSDK();

    private Context context;

    private AiFitSDK() {
    }

    public static AiFitSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        L.e("AiFitSDK", "initialised");
    }
}
