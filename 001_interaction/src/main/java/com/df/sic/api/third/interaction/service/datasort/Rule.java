/*
 * Describes one placement rule: records matching all of its conditions are pulled out of a shared
 * list, spread across the rule's target groups with a cap per group, and later spliced into those
 * groups' lists at a configured position. Callers run findMatchedDatas first, which fills
 * groupedDatas and removes the taken records from the caller's list. They then run insertData,
 * which reads groupedDatas. Because the source list is changed, a record claimed by one rule is no
 * longer seen by rules run after it on the same list.
 */
package com.df.sic.api.third.interaction.service.datasort;

import cn.hutool.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Rule {
    private String name; //规则名称
    private int insertIndex; //拟插入位置,
    private String insertType; //插入类型。eg:0-index， 1-order， 2-tail
    private List<GroupInfo> applyGroups = new ArrayList<>();
    /**
     * Keyed by group name; filled by findMatchedDatas and read by insertData and isExists.
     */
    private Map<String, List<JSONObject>> groupedDatas = new HashMap<>(); //前-组名，后-组内数据
    private boolean isValid = true;
    private boolean independent = false; //是否为独立（不注入轮序）的规则
    private List<Condition> conditions = new ArrayList<>();  //规则所配置的条件

    public Rule(String name, int insertIndex, String insertType) {
        this.name = name;
        this.insertIndex = insertIndex;
        this.insertType = insertType;
    }

    public void SetValid(boolean isValid){
        this.isValid = isValid;
    }

    public boolean IsValid(){
        return this.isValid;
    }

    public boolean isIndependent() {
        return independent;
    }

    public void setIndependent(boolean independent) {
        this.independent = independent;
    }

    public void addCondition(Condition condition){
        this.conditions.add(condition);
    }

    public void addGroupInfo(GroupInfo groupInfo){
        this.applyGroups.add(groupInfo);
    }

    /**
     * Compares with List.contains, so any equal record in any group counts, not only the same
     * instance.
     */
    public boolean isExists(JSONObject json){
        for(List<JSONObject> array: groupedDatas.values()){
            if (array.contains(json)){
                return true;
            }
        }
        return false;
    }

    /**
     * Records are kept only if every condition passes, so a rule with no conditions takes every
     * record. After grouping and capping, removeAll deletes every element of fullDatas equal to a
     * stored record, duplicates included.
     */
    public void findMatchedDatas(List<JSONObject> fullDatas) {
        //从fullDatas一一遍历，将符合规则条件的数据剥离出来
        List<JSONObject> targetArray = fullDatas.stream()
                .filter(json -> this.conditions.stream().allMatch(condition -> condition.evaluate(json)))
                .collect(Collectors.toList());

        //按照applyGroups的组数， 将targetArray均分到n个组中
        int n = 0;
        if (this.applyGroups == null || this.applyGroups.isEmpty()){
            n = 1;
        }else{
            n =  this.applyGroups.size();
        }

        List<List<JSONObject>>  tempGroupedDatas = DataProcessUtil.splitDatas(targetArray, n);

        //再将2个数据进行一一匹配，如果该组的数据大于设定的最大值，则将超出的部分 截取，并释放出来
        for (int i=0; i<this.applyGroups.size(); i++){
            GroupInfo groupInfo = this.applyGroups.get(i);
            int maxNum = groupInfo.getMaxNum();
            List<JSONObject> tempArray = tempGroupedDatas.get(i);
            // Records beyond maxNum are not stored and stay in fullDatas. For example, 7 matches
            // over two groups are split 4 and 3; caps of 2 and 5 then keep 2 and 3, leaving 2
            // records for later rules.
            if (tempArray.size() > maxNum){
                tempArray = tempArray.subList(0, maxNum);
            }
            //最后将结果写入groupedDatas变量
            this.groupedDatas.put(groupInfo.getGroupName(), new ArrayList<>(tempArray));
        }

        //再将fullDatas中已经进入过groupedDatas中的元素删除
        for(List<JSONObject> value : groupedDatas.values()){
            //fullDatas中也会出现重复元素，所以将fullDatas中所有满足groupedDatas元素都去掉
            fullDatas.removeAll(value);
        }
    }

    /**
     * Requires a prior findMatchedDatas call and a list in targetDatas for every applied group
     * name; otherwise a null list is dereferenced.
     */
    public void insertData(Map<String, List<JSONObject>> targetDatas){
        for (int i=0; i<this.applyGroups.size(); i++){
            List<JSONObject> oneGroupDatas = this.groupedDatas.get(this.applyGroups.get(i).getGroupName());
            List<JSONObject> targetGroupDatas = targetDatas.get(this.applyGroups.get(i).getGroupName());
            if ("0".equals(this.insertType)){
                // Type 0 places the block so that it ends just before the insertIndex position:
                // insertIndex 5 with 2 records inserts at 3, filling positions 3 and 4.
                // Out-of-range results are appended instead.
                int index = this.insertIndex - oneGroupDatas.size();
                if (index >= 0 && index <= targetGroupDatas.size()){
                    targetGroupDatas.addAll(index, oneGroupDatas);
                }else {
                    targetGroupDatas.addAll(oneGroupDatas);
                }
            }else if("1".equals(this.insertType)){
                // Type 1 treats insertIndex as a 1-based start, so 1 inserts at the head. Type 2
                // always appends, and any other type inserts nothing.
                int index = this.insertIndex - 1;
                if (index >= 0 && index <= targetGroupDatas.size()){
                    targetGroupDatas.addAll(index, oneGroupDatas);
                }else {
                    targetGroupDatas.addAll(oneGroupDatas);
                }
            }else if("2".equals(this.insertType)){
                targetGroupDatas.addAll(oneGroupDatas);
            }
        }
    }

    public Map<String, List<JSONObject>> getGroupedDatas() {
        return groupedDatas;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInsertIndex() {
        return insertIndex;
    }

    public void setInsertIndex(int insertIndex) {
        this.insertIndex = insertIndex;
    }

    public String getInsertType() {
        return insertType;
    }

    public void setInsertType(String insertType) {
        this.insertType = insertType;
    }

    public List<GroupInfo> getApplyGroups() {
        return applyGroups;
    }

    public void setApplyGroups(List<GroupInfo> applyGroups) {
        this.applyGroups = applyGroups;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    @Override
    public String toString() {
        return "Rule{" +
                "name='" + name + '\'' +
                ", insertIndex=" + insertIndex +
                ", insertType='" + insertType + '\'' +
                ", applyGroups=" + applyGroups +
                '}';
    }
}
