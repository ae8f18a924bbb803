/*
 * Starts an HTML log file in the app's private files directory and writes only the opening head
 * and body tags.
 */
package org.cocos2dx.javascript.Util.loghtml;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.cocos2dx.javascript.MyApplication;

public class LogHtml {
    // 新建 <name>.html 日志文件，写入以 name 为标题的 HTML 头
    public static void init(String name) {
        File file = new File(MyApplication.getInstance().getFilesDir(), name + ".html");
        // FileWriter without the append flag truncates an existing file, so each init starts the
        // log afresh.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
