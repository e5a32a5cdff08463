/*
 * Describes this installation as a Gson-serializable payload, with each field written under its
 * @SerializedName key and marked @Expose for serializers that require it. The createData factory
 * fills it from a Context and two caller-supplied strings. It reads the package name and
 * Settings.Secure.ANDROID_ID, and it derives the fromPush flag from pushCount.
 */
package org.jalritec.dating.single.girl.models.data;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("packageName")
    @Expose
    private String packageName;

    @SerializedName("emulator")
    @Expose
    private boolean emulator;

    @SerializedName("debug")
    @Expose
    private boolean debug;


    @SerializedName("androidId")
    @Expose
    private String androidId;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("fromPush")
    @Expose
    private boolean fromPush;

    /**
     * Kept as a string, and createData compares it with exactly "0".
     */
    @SerializedName("pushCount")
    @Expose
    private String pushCount;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isEmulator() {
        return emulator;
    }

    public void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean getFromPush() {
        return fromPush;
    }

    public void setFromPush(boolean fromPush) {
        this.fromPush = fromPush;
    }

    public String getPushCount() {
        return pushCount;
    }

    public void setPushCount(String pushCount) {
        this.pushCount = pushCount;
    }

    /**
     * pushCount must be non-null because equals is called on it. Any value other than exactly "0"
     * sets fromPush: "0" gives false, while "3" or " 0" give true.
     */
    public static Data createData(Context context, String pushCount, String source) {
        Data data = new Data();
        data.setPackageName(context.getPackageName());
        // debug and emulator are always written as false here, whatever the device.
        data.setDebug(false);
        data.setEmulator(false);
        // ANDROID_ID is read from the Context's ContentResolver on every call, not cached.
        data.setAndroidId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        data.setPushCount(pushCount);
        data.setSource(source);
        data.setFromPush(!pushCount.equals("0"));
        return data;
    }

}
