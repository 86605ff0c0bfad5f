package com.df.sic.api.third.interaction.service.datasort;

/**
 * A group that a rule's matched rows are split into, holding at most maxNum rows.
 */
public class GroupInfo {
    private String groupName;
    private int maxNum;

    public GroupInfo() {
    }

    public GroupInfo(String groupName, int maxNum) {
        this.groupName = groupName;
        this.maxNum = maxNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    @Override
    public String toString() {
        return "GroupInfo{groupName='" + groupName + "', maxNum=" + maxNum + "}";
    }
}
