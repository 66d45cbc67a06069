/*
 * Stores string values encrypted in the "vkeyid_settings" shared preferences, maps the device
 * brand and manufacturer to a numeric vendor code, and supplies colour-math helpers. writeValue
 * encrypts through encode and readValue decrypts through decrypt. Both derive an AES key from
 * getPassphrase with PBKDF2 and use the IV from getIv. encode puts a fresh random salt at the
 * front of its hex output so that decrypt can rebuild the same key. Brand and manufacturer are
 * cached in BuildInfo fields, and the vendor code is cached in vendorCode.
 */
package app.color;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import c1.b_2;

import androidx.lifecycle.DefaultLifecycleObserver;
import c3.h_2;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tuicore.TUIConfig;

import payment.PayResultUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import color.ColorSpaces;
import device.BuildInfo;
import unnamed.TextBuilder;

public final class SecureColorUtils implements h_2, DefaultLifecycleObserver {

    /**
     * Cache for getVendorCode. Any nonzero value found here is returned without recomputing it.
     */
    public static int vendorCode = 0;

    @Override
    public void a(LifecycleOwner owner) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(LifecycleOwner owner) {
        // Forwards to the DefaultLifecycleObserver onStart callback, which this class does not
        // override.
        onStart(owner);
    }

    // Takes every fourth character of the literal.
    public static String getPassphrase() {
        String passphrase = new String();
        // With i stepping by 4 from 0 up to 56, fifteen characters are taken. Each append builds a
        // new String.
        for (int i = 0; i < 58; i += 4) {
            passphrase = TextBuilder.create(passphrase).append("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".charAt(i)).toString();
        }
        return passphrase;
    }

    public static String readValue(Context context, String key) {
        String value = null;
        // Locking on the class makes reads wait for writeValue, which takes the same lock.
        synchronized (SecureColorUtils.class) {
            if (context != null) {
                if (!b_2.i("vkeyid_settings") && !b_2.i(key)) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. A missing key yields the empty-string
                        // default.
                        String stored = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                        if (b_2.i(stored)) {
                            value = null;
                        } else {
                            // decrypt returns null on any failure, and any Throwable around it is
                            // swallowed, so the caller gets null rather than an exception.
                            value = decrypt(getPassphrase(), stored);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return value;
    }

    public static String decrypt(String password, String hex) {
        try {
            PBEKeySpec kspc = trimmer(password);
            Cipher cipher;
            // Each pair of hex digits becomes one byte, and an odd trailing digit is dropped by
            // the integer division, e.g. 35 characters give 17 bytes. A non-hex pair throws, and
            // the catch returns null.
            byte[] data = new byte[(hex.length() / 2)];
            for (int i = 0; i < data.length; i++) {
                data[i] = Integer.valueOf(hex.substring(i * 2, (i * 2) + 2), 16).byteValue();
            }
            byte[] decrypted = null;
            // encode uses the same getIv result, so only the salt taken from the data is needed to
            // rebuild the key.
            byte[] iv = getIv();
            // The first 16 bytes are the key salt, the rest is the ciphertext.
            if (data.length > 16) {
                int length = data.length - 16;
                // Rebuilds the key spec with the stored salt, using the same 10 iterations and
                // 128-bit length as trimmer. Only the password is kept from trimmer's spec, and
                // its random salt is discarded.
                PBEKeySpec saltedSpec = new PBEKeySpec(kspc.getPassword(), Arrays.copyOf(data, 16), 10, 128);
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(saltedSpec).getEncoded(), "AES"), new IvParameterSpec(iv));
                // Decrypts from offset 16, e.g. 48 data bytes leave 32 ciphertext bytes. A padding
                // failure throws and the catch turns it into null.
                decrypted = cipher.doFinal(data, 16, length);
            }
            if (decrypted != null) {
                String text = new String(decrypted);
                // Output containing control characters is treated as invalid.
                int valid = 1;
                for (byte b : text.getBytes()) {
                    // Bytes are signed, so this rejects 0 to 31 and 127. Bytes from 128 to 255 are
                    // negative and pass.
                    if ((b >= (byte) 0 && b <= (byte) 31) || b >= (byte) 127) {
                        valid = 0;
                        break;
                    }
                }
                if (valid != 0) {
                    return text;
                }
                return null;
            }
            // Data of 16 bytes or fewer leaves decrypted null and ends here, and the catch returns
            // null.
            throw new Exception();
        } catch (Exception ex) {
            return null;
        }
    }

    public static String getBrand() {
        // Double-checked caching. The unlocked test skips the lock once a value is set, and the
        // inner test stops two threads from both assigning and logging. An empty Build.BRAND stays
        // empty and is re-read on later calls.
        if (BuildInfo.brand == null || BuildInfo.brand.isEmpty()) {
            synchronized (BuildInfo.class) {
                if (BuildInfo.brand == null || BuildInfo.brand.isEmpty()) {
                    BuildInfo.brand = Build.BRAND;
                    Log.i("TUIBuild", "get BRAND by Build.BRAND :" + BuildInfo.brand);
                }
            }
        }
        return BuildInfo.brand;
    }

    public static String getManufacturer() {
        // Same double-checked caching as getBrand, applied to the manufacturer.
        if (BuildInfo.manufacturer == null || BuildInfo.manufacturer.isEmpty()) {
            synchronized (BuildInfo.class) {
                if (BuildInfo.manufacturer == null || BuildInfo.manufacturer.isEmpty()) {
                    BuildInfo.manufacturer = Build.MANUFACTURER;
                    Log.i("TUIBuild", "get MANUFACTURER by Build.MANUFACTURER :" + BuildInfo.manufacturer);
                }
            }
        }
        return BuildInfo.manufacturer;
    }

    // Cached after the first call; 2002 when no known vendor matches.
    public static synchronized int getVendorCode() {
        // Zero means not yet computed. The method is synchronized, so concurrent first calls wait
        // for the code to be computed once.
        if (vendorCode != 0) {
            return vendorCode;
        }
        // Set before the checks so that 2002 remains when no branch matches.
        vendorCode = 2002;
        Log.e("xxx", getBrand() + " ==> " + getManufacturer());
        // Only xiaomi also matches as a substring, and contains is case-sensitive, so a brand of
        // "redmixiaomi" matches while "RedmiXiaomi" does not.
        if ("xiaomi".equalsIgnoreCase(getBrand()) || "xiaomi".equalsIgnoreCase(getManufacturer()) || getBrand().contains("xiaomi") || getManufacturer().contains("xiaomi")) {
            vendorCode = 2000;
        } else if ("honor".equalsIgnoreCase(getBrand()) && "honor".equalsIgnoreCase(getManufacturer())) {
            vendorCode = 2006;
        } else if ("huawei".equalsIgnoreCase(getBrand()) || "huawei".equalsIgnoreCase(getManufacturer()) || "honor".equalsIgnoreCase(getBrand())) {
            vendorCode = 2001;
        } else if ("oppo".equalsIgnoreCase(getBrand()) || "realme".equalsIgnoreCase(getBrand()) || "oneplus".equalsIgnoreCase(getBrand())
                || "oppo".equalsIgnoreCase(getManufacturer()) || "realme".equalsIgnoreCase(getManufacturer()) || "oneplus".equalsIgnoreCase(getManufacturer())) {
            vendorCode = 2004;
        } else if ("vivo".equalsIgnoreCase(getBrand()) || "vivo".equalsIgnoreCase(getManufacturer())) {
            vendorCode = 2005;
        } else if ("meizu".equalsIgnoreCase(getBrand()) || "meizu".equalsIgnoreCase(getManufacturer()) || "22c4185e".equalsIgnoreCase(getBrand())) {
            vendorCode = 2003;
        }
        return vendorCode;
    }

    public static void writeValue(Context context, String key, String value) {
        synchronized (SecureColorUtils.class) {
            if (!b_2.i("vkeyid_settings") && !b_2.i(key)) {
                if (context != null) {
                    try {
                        // A failed encode yields null, which is still put in the map and passed to
                        // saveAll.
                        String encoded = encode(getPassphrase(), value);
                        HashMap<String, String> values = new HashMap<>();
                        values.put(key, encoded);
                        PickerToggleClickListener.saveAll(context, "vkeyid_settings", values);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    public static String encode(String password, String text) {
        try {
            PBEKeySpec kspc = trimmer(password);
            // getBytes uses the platform default charset, and decrypt turns bytes back into text
            // with the same default.
            byte[] bytes = text.getBytes();
            byte[] iv = getIv();
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. Because trimmer makes a fresh salt on each call,
            // encoding the same text twice gives different output.
            instance.init(1, new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(kspc).getEncoded(), "AES"), new IvParameterSpec(iv));
            byte[] salt = kspc.getSalt();
            // Output is the salt followed by the ciphertext, as upper-case hex.
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + instance.getOutputSize(bytes.length));
            buffer.put(salt);
            instance.doFinal(ByteBuffer.wrap(bytes), buffer);
            byte[] output = buffer.array();
            if (output == null) {
                return "";
            }
            StringBuffer stringBuffer = new StringBuffer(output.length * 2);
            for (int i = 0; i < output.length; i++) {
                byte b = output[i];
                // The mask drops sign extension from the shift, e.g. byte -1 gives nibbles 15 and
                // 15, written as "FF".
                stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
                stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
            }
            return stringBuffer.toString();
        } catch (Exception ex) {
            // Any failure, including a null text, returns null rather than throwing.
            return null;
        }
    }

    // Fills a 16-byte salt by calling nextBytes on a reflectively loaded class.
    public static PBEKeySpec trimmer(String password) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The class name comes from PayResultUtils.toBytes. newInstance needs a public no-argument
        // constructor.
        Class<?> cls = Class.forName(new String(PayResultUtils.toBytes("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")));
        Object instance = cls.newInstance();
        byte[] salt = new byte[16];
        Method method = cls.getMethod("nextBytes", salt.getClass());
        method.setAccessible(true);
        method.invoke(instance, new Object[]{salt});
        // The returned spec carries the fresh salt, which encode reads back through getSalt to
        // prefix its output.
        return new PBEKeySpec(password.toCharArray(), salt, 10, 128);
    }

    // Takes every second character of the literal.
    public static byte[] getIv() {
        try {
            StringBuilder builder = new StringBuilder();
            // i runs 0, 2, ..., 46, so 24 characters go to PayResultUtils.toBytes. If that fails,
            // null is returned, which makes the IvParameterSpec constructor throw in both callers
            // so that they return null.
            for (int i = 0; i < 48; i += 2) {
                builder.append("AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".charAt(i));
            }
            return PayResultUtils.toBytes(builder.toString());
        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds a non-negative result to the nearest pixel, e.g.
        // 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
        return (int) ((TUIConfig.getAppContext().getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int convertLuminanceToRgb(float vibrantLuminance) {
        // Inputs below 1 return opaque black and inputs above 99 return opaque white, so no
        // conversion is done at the ends.
        if (vibrantLuminance < 1f) {
            return 0xFF000000;
        }
        if (vibrantLuminance > 99f) {
            return 0xFFFFFFFF;
        }
        // Inverts the L* formula. For 50, (50 + 16) / 116 ≈ 0.569 and its cube is ≈ 0.184, which
        // becomes Y. At or below 8, the linear branch L / 903.2963 is used instead.
        float _L1 = (vibrantLuminance + 16f) / 116f;
        float Y = vibrantLuminance > 8f ? _L1 * _L1 * _L1 : vibrantLuminance / 903.2963f;
        float _L2 = _L1 * _L1 * _L1;
        // _L1 * 116 - 16 gives back the input, so X and Z take the same values as Y apart from
        // rounding at the threshold. The colour is therefore neutral, scaled only by the three
        // multipliers.
        float X = _L2 > 0.008856452f ? _L2 : ((_L1 * 116f) - 16f) / 903.2963f;
        float Z = !(_L2 > 0.008856452f) ? ((_L1 * 116f) - 16f) / 903.2963f : _L2;
        float[] whitePoint = D50_CHROMATICITY;
        return ColorSpaces.xyzToColor(X * whitePoint[0], Y * whitePoint[1], Z * whitePoint[2]);
    }

    public static float linearize(int component) {
        float f = component / 255f;
        // sRGB decoding scaled to 0–100. 255 gives 100, while 10 gives 10/255 ≈ 0.0392, which is
        // at most 0.04045, so the result is 0.0392 / 12.92 × 100 ≈ 0.304.
        return 100f * (f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d));
    }

    public static float middleGrayY() {
        // The Y for L* 50 is ((50 + 16) / 116)³ × 100 ≈ 18.42.
        return 100.0f * ((float) Math.pow((50.0f + 16.0d) / 116.0f, 3.0d));
    }
    public static final float[][] RGB_TO_XYZ = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] XYZ_TO_RGB = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * Per-axis multipliers for X, Y and Z in convertLuminanceToRgb, indexed 0 to 2.
     */
    public static final float[] D50_CHROMATICITY = {95.047f, 100.0f, 108.883f};
    /**
     * The middle row holds the luminance weights 0.2126, 0.7152 and 0.0722 for linear R, G and B,
     * which sum to 1.
     */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };
}
