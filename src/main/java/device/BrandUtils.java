package device;

import android.os.Build;

/**
 * The phone's push brand, by its maker: 2000 Xiaomi, 2001 Huawei, 2003 Meizu, 2004 Oppo, 2005 Vivo,
 * 2006 Honor, 0 any other.
 */
public class BrandUtils {
    public static int getBrand() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        switch (maker) {
            case "xiaomi":
                return 2000;
            case "huawei":
                return 2001;
            case "meizu":
                return 2003;
            case "oppo":
                return 2004;
            case "vivo":
                return 2005;
            case "honor":
                return 2006;
            default:
                return 0;
        }
    }
}
