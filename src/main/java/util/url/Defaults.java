/*
 * Exposes defaultValue, which is 0.
 */
package util.url;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class Defaults {

    public static final int defaultValue;

    static {
        // Because it is assigned in the static block, the field is not a compile-time constant, so
        // reading it triggers this class's initialization.
        defaultValue = 0;
        // 读取文件分隔符并生成换行符, 结果未被保存
        char separatorChar = File.separatorChar;
        StringWriter writer = new StringWriter(4);
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println();
        writer.toString();
    }
}
