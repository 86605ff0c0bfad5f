/*
 * Sorts a list of JSON records into named groups by running a list of Rule objects over it, with a
 * main method that builds sample records and rules and prints the result. sort makes two passes
 * over the rules in list order. The first hands one shared working list to each valid rule's
 * findMatchedDatas and collects group names, split into independent and normal sets. The second
 * builds the result map: records left in the working list are split across the normal groups, then
 * each rule's own records are merged in. Rule order matters because every rule sees the working
 * list as earlier rules left it.
 */
package com.df.sic.api.third.interaction.service.datasort;

import cn.hutool.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SortUtil {


    /**
     * Builds sample records and six rules, runs sort on the 70-record list fullDatas, and prints
     * the group map.
     */
    public static void main(String[] args) {
        List<JSONObject> fullDatas1 = new ArrayList<>();
        fullDatas1.add(new JSONObject().put("ID","000").put("TECH","key1").put("NOTE","value1"));
        fullDatas1.add(new JSONObject().put("ID","001").put("TECH","key1").put("NOTE","value1"));
        fullDatas1.add(new JSONObject().put("ID","002").put("TECH","key2").put("NOTE","value2"));

        List<JSONObject> fullDatas2 = new ArrayList<>();
        fullDatas2.add(new JSONObject().put("ID","000").put("TECH","key1").put("NOTE","value1"));
        fullDatas2.add(new JSONObject().put("ID","001").put("TECH","key1").put("NOTE","value1"));
        fullDatas2.add(new JSONObject().put("ID","002").put("TECH","key2").put("NOTE","value2"));
        fullDatas1.addAll(fullDatas2);
        List<JSONObject> fullDatas = new ArrayList<>();
        fullDatas.add(new JSONObject().put("ID","000").put("TECH","key1").put("NOTE","value1"));
        fullDatas.add(new JSONObject().put("ID","001").put("TECH","key1").put("NOTE","value1"));
        fullDatas.add(new JSONObject().put("ID","002").put("TECH","key2").put("NOTE","value2"));
        // Rows 003, 009, 012, 013, 018 and 025 carry the TECH or NOTE values that the demo rules'
        // CONTAINS conditions look for; every other row up to here uses placeholder values.
        fullDatas.add(new JSONObject().put("ID","003").put("TECH","PGD").put("NOTE","value3"));
        fullDatas.add(new JSONObject().put("ID","004").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","005").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","006").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","007").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","008").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","009").put("TECH","PGS").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","010").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","011").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","012").put("TECH","IVM").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","013").put("TECH","IVM").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","014").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","015").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","016").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","017").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","018").put("TECH","凝血").put("NOTE","凝血"));
        fullDatas.add(new JSONObject().put("ID","019").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","020").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","021").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","022").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","023").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","024").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","025").put("TECH","凝血").put("NOTE","凝血"));
        fullDatas.add(new JSONObject().put("ID","026").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","027").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","028").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","029").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","030").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","031").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","032").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","033").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","034").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","035").put("TECH","key4").put("NOTE","value4"));
        // Only rows 036, 039, 047, 053, 060, 061 and 067 carry AGE and ISFIRST, so only these rows
        // have values for rule4's AGE and ISFIRST conditions.
        fullDatas.add(new JSONObject().put("ID","036").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","037").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","038").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","039").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","040").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","041").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","042").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","043").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","044").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","045").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","046").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","047").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","048").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","049").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","050").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","051").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","052").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","053").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","054").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","055").put("TECH","key4").put("NOTE","value4"));
        // Row 058 below has a NOTE containing both 小三阳 and 大三阳, so it satisfies rule6's CONTAINS
        // condition and fails rule5's NOT_CONTAINS condition, while rows 056 and 065 contain only
        // 小三阳.
        fullDatas.add(new JSONObject().put("ID","056").put("TECH","key4").put("NOTE","小三阳"));
        fullDatas.add(new JSONObject().put("ID","057").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","058").put("TECH","key4").put("NOTE","小三阳大三阳"));
        fullDatas.add(new JSONObject().put("ID","059").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","060").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","061").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","062").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","063").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","064").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","065").put("TECH","key4").put("NOTE","小三阳"));
        fullDatas.add(new JSONObject().put("ID","066").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","067").put("TECH","key4").put("NOTE","value4").put("AGE","39").put("ISFIRST","1"));
        fullDatas.add(new JSONObject().put("ID","068").put("TECH","key4").put("NOTE","value4"));
        fullDatas.add(new JSONObject().put("ID","069").put("TECH","key4").put("NOTE","value4"));




        // rule1 names two groups, A and B, and one CONTAINS condition on TECH with two listed
        // values.
        Rule rule1 = new Rule("PGD",10,"0");
        GroupInfo rule1GA = new GroupInfo("A",999);
        GroupInfo rule1GB = new GroupInfo("B",999);
        Condition rule1con1 = new Condition("01","PGD","TECH","CONTAINS",Arrays.asList("PGD","PGS"));
        rule1.addGroupInfo(rule1GA);
        rule1.addGroupInfo(rule1GB);
        rule1.addCondition(rule1con1);

        Rule rule2 = new Rule("IVM",3,"1");
        GroupInfo rule2GA = new GroupInfo("A",999);
        GroupInfo rule2GB = new GroupInfo("B",999);
        Condition con2 = new Condition("01","IVM","TECH","CONTAINS",Arrays.asList("IVM"));
        rule2.addGroupInfo(rule2GA);
        rule2.addGroupInfo(rule2GB);
        rule2.addCondition(con2);

        // Group B is also named by rules 1, 2, 5 and 6. sort collects group names into a set, so B
        // becomes a single entry in the result.
        Rule rule3 = new Rule("凝血",10,"0");
        GroupInfo rule3GB = new GroupInfo("B",999);
        Condition con3 = new Condition("01","凝血","NOTE","CONTAINS",Arrays.asList("凝血"));
        rule3.addGroupInfo(rule3GB);
        rule3.addCondition(con3);

        // rule4 has four conditions over NOTE, TECH, AGE and ISFIRST and targets only group C.
        Rule rule4 = new Rule("对照组",10,"0");
        Condition rule4con1 = new Condition("01","无阳性","NOTE","NOT_CONTAINS",Arrays.asList("凝血","阳性"));
        Condition rule4con2 = new Condition("01","无技术","TECH","NOT_CONTAINS",Arrays.asList("PGD","PGS","IVM"));
        Condition rule4con3 = new Condition("01","年龄","AGE","GREATER_THAN",Arrays.asList("38"));
        Condition rule4con4 = new Condition("01","第一次取卵","ISFIRST","STR_EQUAL",Arrays.asList("1"));
        GroupInfo rule4GC = new GroupInfo("C",6);
        rule4.addGroupInfo(rule4GC);
        rule4.addCondition(rule4con1);
        rule4.addCondition(rule4con2);
        rule4.addCondition(rule4con3);
        rule4.addCondition(rule4con4);

        // rule5 combines a CONTAINS and a NOT_CONTAINS condition on the same NOTE field, with
        // condition codes 01 and 02.
        Rule rule5 = new Rule("小三阳",999,"2");
        Condition rule5con1 = new Condition("01","小三阳","NOTE","CONTAINS",Arrays.asList("小三阳"));
        Condition rule5con2 = new Condition("02","大三阳","NOTE","NOT_CONTAINS",Arrays.asList("大三阳"));
        GroupInfo rule5GC = new GroupInfo("B",9999);
        rule5.addGroupInfo(rule5GC);
        rule5.addCondition(rule5con1);
        rule5.addCondition(rule5con2);

        Rule rule6 = new Rule("大三阳",999,"2");
        Condition rule6con1 = new Condition("01","大三阳","NOTE","CONTAINS",Arrays.asList("大三阳"));
        GroupInfo rule6GC = new GroupInfo("B",9999);
        rule6.addGroupInfo(rule6GC);
        rule6.addCondition(rule6con1);

        // Marking rule4 independent puts group C into the independent set. C then gets only
        // rule4's grouped records and no share of the leftover split. Here A and B form the normal
        // set of size 2, so the leftover records are split into 2 chunks.
        rule4.setIndependent(true);


        // rule4 comes first, so it sees the working list before any other rule has processed it.
        List<Rule> rules = Arrays.asList(rule4,rule2,rule1,rule3,rule5,rule6);
        Map<String, List<JSONObject>> targetDatas = sort(rules, fullDatas);


        System.out.println(targetDatas);

    }






    /**
     * Returns a map from group name to records, built from the rules' matches and from what
     * remains in the working list after the first pass. Rules with IsValid false are skipped in
     * both passes and contribute no group names.
     */
    public static Map<String,List<JSONObject>> sort(List<Rule> rules,List<JSONObject> fullDatas){
        // A copy, so structural changes made to the working list during the first pass do not
        // alter the caller's list; the JSONObject elements themselves are shared.
        List<JSONObject> remainDatas = new ArrayList<>(fullDatas);
        Set<String> normalGroupNames = new HashSet();
        Set<String> independencdGroupNames = new HashSet();
        // First pass: each valid rule, in list order, is given the same remainDatas list, so
        // anything a rule does to it is visible to every later rule.
        for (Rule rule : rules) {
            if (rule.IsValid()){
                rule.findMatchedDatas(remainDatas);
                if(rule.isIndependent()){
                    // Group names come from getApplyGroups. A name listed by several rules, or
                    // twice in one rule, ends up once in the set.
                    independencdGroupNames.addAll(rule.getApplyGroups().stream().map(info->info.getGroupName()).collect(Collectors.toSet()));
                }else {
                    normalGroupNames.addAll(rule.getApplyGroups().stream().map(info->info.getGroupName()).collect(Collectors.toSet()));
                }
            }
        }

        Map<String,List<JSONObject>> targetDatas = new HashMap<>();
        // Independent groups start as empty lists so the second pass can append to them.
        for (String groupName : independencdGroupNames) {
            targetDatas.put(groupName,new ArrayList<>());
        }
        // the data not taken by any rule is spread over the normal groups
        List<List<JSONObject>> tempGroupedDatas = normalGroupNames.isEmpty() ? new ArrayList<>() : DataProcessUtil.splitDatas(remainDatas, normalGroupNames.size());
        int i = 0;
        // HashSet iteration order, not rule order, decides which chunk each normal group gets.
        // splitDatas must return at least as many lists as there are names, or get(i) throws. A
        // name that is also independent has its empty list replaced here.
        for (String groupName : normalGroupNames) {
            targetDatas.put(groupName, tempGroupedDatas.get(i));
            i++;
        }
        // Second pass runs only after every group key exists, so independent merges and insertData
        // both see the complete map.
        for (Rule rule : rules) {
            if (rule.IsValid()){
                if(rule.isIndependent()){
                    for (String group : rule.getGroupedDatas().keySet()) {
                        if(targetDatas.containsKey(group)){
                            targetDatas.get(group).addAll(rule.getGroupedDatas().get(group));
                        }else{
                            // This branch puts the rule's own list object into the map, so later
                            // additions to this group change that list.
                            targetDatas.put(group,rule.getGroupedDatas().get(group));
                        }
                    }
                } else{
                    // Non-independent rules add their records through insertData against the whole
                    // map rather than through the merge loop above.
                    rule.insertData(targetDatas);
                }
            }
        }
        return targetDatas;

    }
}
