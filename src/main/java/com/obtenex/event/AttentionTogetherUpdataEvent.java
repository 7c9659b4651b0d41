/*
 * Carries a follow-state change for the id euid so that pages showing that follow state can
 * update. type records where the change came from.
 */
package com.obtenex.event;

/**
 * 通知关注修改的页面更新关注状态 1是中间列表进入  2是公司主页进入
 */

public class AttentionTogetherUpdataEvent {

    private int isAttention;
    private int euid;
    private int type;//1是举报处过来

    /**
     * Leaves type at 0, not the value 1 that the field's comment reserves for the report screen.
     */
    public AttentionTogetherUpdataEvent( int isAttention,int euid) {
        this.isAttention = isAttention;
        this.euid = euid;
    }

    public AttentionTogetherUpdataEvent(int isAttention, int euid, int type) {
        this.isAttention = isAttention;
        this.euid = euid;
        this.type = type;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getEuid() {
        return euid;
    }

    public void setEuid(int euid) {
        this.euid = euid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
