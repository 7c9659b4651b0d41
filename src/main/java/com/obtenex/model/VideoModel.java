/*
 * Holds one page of video entries: data wraps list, and each entry gives the video and cover
 * addresses, the job and company it belongs to, and a view count. Only getters exist, so a missing
 * list reads as null rather than empty, and callers must check it.
 */
package com.obtenex.model;

import java.util.List;

/**
 * Answer of api/enterprise/getVideoList.
 */
public class VideoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String videoUrl;
            private String coverUrl;
            private String jobName;
            private String companyName;
            /**
             * An int count that reads 0 when absent.
             */
            private int lookNum;

            public int getId() {
                return id;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getJobName() {
                return jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getLookNum() {
                return lookNum;
            }
        }
    }
}
