/*
 * Thirteen constants, each pairing a position number with a Chinese display label.
 */
package com.solrivan.core.bean;

public enum EnumPath {
    BOOK(1, "书库"), TEACHING(2, "教学"), VIDEOS(3, "视频"), ARTS(4, "艺术鉴赏"),
    TIPS(5, "锦囊"), NEWS(6, "资讯"), EXAM(7, "考试"), LIVING(8, "直播"), CLOUD(9, "云盘"),
    IM(10, "IM照片"), WORK(11, "作业"), COURSE(12, "课程"), COLLECT(13, "收藏");

    /**
     * position equals ordinal() plus one for every constant, from BOOK at 1 to COLLECT at 13, so
     * reordering the constants would break that match.
     */
    private final int position;
    private final String desc;

    EnumPath(int position, String desc) {
        this.position = position;
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getPosition() {
        return position;
    }
}
