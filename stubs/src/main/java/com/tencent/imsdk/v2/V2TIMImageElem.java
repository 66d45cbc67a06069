// Stand-in for Tencent IM SDK (not served, native, server-bound): an image message, its local file standing for every size.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        List<V2TIMImage> list = new ArrayList<>();
        String url = path == null ? null : new File(path).toURI().toString();
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, url));
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_THUMB, url));
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_LARGE, url));
        return list;
    }

    public static class V2TIMImage {
        private final int type;
        private final String url;

        V2TIMImage(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
