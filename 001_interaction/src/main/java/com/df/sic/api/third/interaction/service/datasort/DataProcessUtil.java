/*
 * Splits a list into n consecutive groups whose sizes differ by at most one, with the first size %
 * n groups each taking one extra element.
 */
package com.df.sic.api.third.interaction.service.datasort;

import cn.hutool.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DataProcessUtil {
    public static List<List<JSONObject>>  splitDatas(List<JSONObject> targetArray, int n){
        List<List<JSONObject>> tempGroupedDatas = new ArrayList<>();
        int size = targetArray.size();

        // 计算每组的基本大小和余数
        int quotient = size / n;   // 真正分配每组的基本大小
        int remainder = size % n;  // 余数

        // 确定每组的大小，并分割targetArray
        for (int i = 0; i < n; i++) {
            int start = i * quotient; // 真正分配每组的基本起始位置
            int length = quotient;
            if (i < remainder) {
                // For the first 'remainder' groups, add one extra element
                length++;
            }

            // Shifts the start past the extra elements given to earlier groups: size 7 with n 3
            // yields ranges [0,3), [3,5) and [5,7). An n of zero throws ArithmeticException.
            start = start + Math.min(i, remainder);
            tempGroupedDatas.add(new ArrayList<>(targetArray.subList(start, start + length)));
        }

        return tempGroupedDatas;
    }
}
