/*
 * Finds heat-word entries matching a search key and scores sentence similarity. match converts the
 * key with the shared TinyPinyinEngine and Hanzi2WubiUtil, then scans the list in fixed stages,
 * appending each stage's hits and skipping later stages once the size limit is met. getSimilarity
 * segments both sentences through getSplitWords, merges their words with mergeList, counts them
 * with statistic and returns the cosine of the two count vectors.
 */
package com.df.sic.api.third.interaction.common.util;

import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.pinyin.engine.tinypinyin.TinyPinyinEngine;

import com.df.sic.api.third.interaction.entity.BaseHeatObject;
import com.df.sic.common.util.StringUtils;
import com.hankcs.hanlp.HanLP;
import com.hankcs.hanlp.seg.common.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description: 热搜词工具类
 */
public class CommonUtil {

    private static TinyPinyinEngine pinyinEngine = new TinyPinyinEngine();

    /**
     * Locale.ENGLISH keeps upper-casing independent of the default locale; the "" separator puts
     * nothing between letters.
     */
    public static String pinYinFirstLetter(String key){
        return pinyinEngine.getFirstLetter(StringUtils.defaultString(key),"").toUpperCase(Locale.ENGLISH);
    }

    /**
     * A null key (a NULL group of a heat-word count) gives "".
     */
    public static String pinYinFull(String key){
        return pinyinEngine.getPinyin(StringUtils.defaultString(key),"").toUpperCase(Locale.ENGLISH);
    }

    /**
     * 热搜词判断
     * @param key 搜索的关键词或编码
     * @param src 数据源
     * @param size 数据长度
     * @return
     */
    public static List<BaseHeatObject> match(String key, List<BaseHeatObject> src, Integer size){
        List<BaseHeatObject> result = new ArrayList<>();

        // null means no limit; 0 still runs the code stage, but the final cut returns an empty
        // list.
        size = null == size ? Integer.MAX_VALUE : size;

        if(CollectionUtils.isEmpty(src)){
            return result;
        }


        String keyFirstLetter = pinyinEngine.getFirstLetter(key,"").toUpperCase(Locale.ENGLISH);

        String keyFullPinyin = pinyinEngine.getPinyin(key,"").toUpperCase(Locale.ENGLISH);

        // 临时处理，用于判断list的第一个数据结构，以确定是否包含编码
        BaseHeatObject baseHeatObject = src.get(0);
        String heatCode = baseHeatObject.getHeatCode();
        // The first entry alone decides whether any entry is matched by code; the test is a
        // case-sensitive prefix match on the raw key.
        if(StringUtils.isNotNullOrEmpty(heatCode)){
            List<BaseHeatObject> tempList = src.stream().filter(one -> StringUtils.isNotNullOrEmpty(one.getHeatCode()) && one.getHeatCode().startsWith(key)).collect(Collectors.toList());
            result.addAll(tempList);
        }

        //1.2 全匹配
        if(result.size() < size){
            // The key's pinyin is upper-cased, so letters in stored pinyin must be upper-case to
            // match as a substring.
            List<BaseHeatObject> tempList = src.stream().filter(one -> null != one.getFullPinYin() && one.getFullPinYin().contains(keyFullPinyin)).collect(Collectors.toList());
            result.addAll(tempList);
        }
        //1.3 首字母匹配
        if(result.size() < size){
            List<BaseHeatObject> tempList = src.stream().filter(one -> null != one.getFirstLetter() && one.getFirstLetter().contains(keyFirstLetter)).collect(Collectors.toList());
            result.addAll(tempList);
        }

        //2.1 五笔全匹配
        if(result.size() < size){
            // The key's wubi code is rebuilt for every entry; Hanzi2WubiUtil fills a fresh
            // StringBuilder whose text must occur in the entry's code.
            List<BaseHeatObject> tempList = src.stream().filter(one -> {
                StringBuilder sb=new StringBuilder();
                Hanzi2WubiUtil.hanzi2WubiFullLetter(key,sb);
                return null != one.getWbFullPinYinCode() &&  one.getWbFullPinYinCode().contains(sb.toString());
            }).collect(Collectors.toList());
            result.addAll(tempList);
        }
        //2.2 五笔全拼
        if(result.size() < size){
            List<BaseHeatObject> tempList = src.stream().filter(one -> {
                StringBuilder sb=new StringBuilder();
                Hanzi2WubiUtil.hanzi2WubiFirstLetter(key,sb);
                return null != one.getWbFirstLetterCode() &&  one.getWbFirstLetterCode().contains(sb.toString());
            }).collect(Collectors.toList());
            result.addAll(tempList);
        }
        // Example: size 3, 2 code hits and 4 pinyin hits make 6, so later stages are skipped and
        // the returned view holds the 2 code hits and the first pinyin hit.
        return result.size() <= size ? result : result.subList(0,size);
    }


    public static void main(String[] args) {
        String keyFirstLetter = pinyinEngine.getFirstLetter("甘草","").toUpperCase(Locale.ENGLISH);

        String keyFullPinyin = pinyinEngine.getPinyin("甘草","").toUpperCase(Locale.ENGLISH);

        System.out.println(keyFirstLetter);

        System.out.println(keyFullPinyin);

        StringBuilder keyFirstLetterSB=new StringBuilder();
        StringBuilder keyFullPinyinSB=new StringBuilder();

        // The builder names are crossed: keyFirstLetterSB gets the full wubi code, keyFullPinyinSB
        // the first-letter code.
        Hanzi2WubiUtil.hanzi2WubiFullLetter("甘草",keyFirstLetterSB);

        Hanzi2WubiUtil.hanzi2WubiFirstLetter("甘草",keyFullPinyinSB);

        System.out.println(keyFirstLetterSB);

        System.out.println(keyFullPinyinSB);

    }

    public static double getSimilar(String sentence1, String sentence2){
        // Passes the raw strings to Hutool without the HanLP segmentation used by getSimilarity.
        final double similarity = StrUtil.similar(sentence1, sentence2);
        return similarity;
    }


    /**
     * Example: words [a, b, b] and [b, c] give vocabulary [a, b, c], counts [1, 2, 0] and [0, 1,
     * 1], dot product 2, norms √5 and √2, result 2/√10 ≈ 0.632.
     */
    public static double getSimilarity(String sentence1, String sentence2) {
        List<String> sent1Words = getSplitWords(sentence1);
        List<String> sent2Words = getSplitWords(sentence2);
        List<String> allWords = mergeList(sent1Words, sent2Words);
        int[] statistic1 = statistic(allWords, sent1Words);
        int[] statistic2 = statistic(allWords, sent2Words);
        double dividend = 0;
        double divisor1 = 0;
        double divisor2 = 0;
        for (int i = 0; i < statistic1.length; i++) {
            dividend += statistic1[i] * statistic2[i];
            divisor1 += Math.pow(statistic1[i], 2);
            divisor2 += Math.pow(statistic2[i], 2);
        }
        // A sentence with no words has norm 0, so this is 0/0 and returns NaN.
        return dividend / (Math.sqrt(divisor1) * Math.sqrt(divisor2));
    }

    //统计words中的元素在sentWords中的次数
    public static int[] statistic(List<String> words1, List<String> words2) {
        // Counts follow words1's order, so with the merged vocabulary both sentences' arrays line
        // up by index.
        int[] result = new int[words1.size()];
        for (int i = 0; i < words1.size(); i++) {
            result[i] = Collections.frequency(words2, words1.get(i));
        }
        return result;
    }


    public static List<String> mergeList(List<String> list1, List<String> list2) {
        List<String> result = new ArrayList<>();
        result.addAll(list1);
        result.addAll(list2);
        // distinct keeps first occurrences, so list1's words lead and each word appears once.
        return result.stream().distinct().collect(Collectors.toList());
    }


    public static List<String> getSplitWords(String sentence) {
        // Tokens found anywhere in the symbol string below are dropped, including empty ones;
        // repeated words are kept for counting.
        List<Term> words = HanLP.segment(sentence);
        // 去除特殊符号
        List<String> wordResult = words.stream()
                .map(a -> a.word)
                .filter(s -> !"`~!@#$^&*()=|{}':;',\\[\\].<>/?~！@#￥……&*（）——|{}【】‘；：”“'。，、？ ".contains(s))
                .collect(Collectors.toList());
        return wordResult;
    }
}
