/*
 * Builds the ordered privilege list for one grade. Real privileges from the SDK grade come first,
 * sorted by type. After them comes one not-shown placeholder for each of the four types that did
 * not appear. The bit set existFlag records which types were seen while the real entries are
 * copied. For parceling, the list is written as a typed list and rebuilt with the item bean's
 * CREATOR.
 */
package com.cyvotix.lib_integral.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartevex.net.sdk.bean.IntegralGradeInfo;
import com.gartevex.net.sdk.bean.IntegralPrivilegeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IntegralPrivilegeListBean implements Parcelable {
    public List<IntegralPrivilegeInfoBean> privilegeList = new ArrayList<>();

    public IntegralPrivilegeListBean(IntegralGradeInfo info) {
        int existFlag = 0;

        if (info != null && info.privileges != null && !info.privileges.isEmpty()) {
            // Sorts the SDK list in place. The key maps type 1 to 3 and any other type t to t
            // minus 2, so types come out as 2, 3, 4, then 1; for example, type 2 gets key 0 and
            // type 4 gets key 2.
            Collections.sort(info.privileges, new Comparator<IntegralPrivilegeInfo>() {
                @Override
                public int compare(IntegralPrivilegeInfo o1, IntegralPrivilegeInfo o2) {
                    int level1 = o1.type == 1 ? 3 : (o1.type - 2);
                    int level2 = o2.type == 1 ? 3 : (o2.type - 2);

                    return level1 - level2;
                }
            });

            // 1. 积分兑换 type=1
            // 2. 专享折扣 type=2
            // 3. 现金立减 type=3
            // 4. 电度优惠 type=4

            for (int i = 0; i < info.privileges.size(); i++) {
                IntegralPrivilegeInfo privilege = info.privileges.get(i);
                privilegeList.add(new IntegralPrivilegeInfoBean(privilege));

                // Reuses the sort key as a bit position. For example, type 3 sets bit 1 and type 1
                // sets bit 3.
                int flag = privilege.type == 1 ? 3 : (privilege.type - 2);
                existFlag |= (1 << flag);
            }

        }

        // Placeholders are appended in type order 1, 2, 3, 4 after the sorted real entries. A
        // grade holding only type 3 thus yields types 3, 1, 2, 4, and null info yields all four
        // placeholders.
        if ((existFlag & (1 << 3)) == 0) {
            privilegeList.add(new IntegralPrivilegeInfoBean(1, false));
        }

        if ((existFlag & (1 << 0)) == 0) {
            privilegeList.add(new IntegralPrivilegeInfoBean(2, false));
        }

        if ((existFlag & (1 << 1)) == 0) {
            privilegeList.add(new IntegralPrivilegeInfoBean(3, false));
        }

        if ((existFlag & (1 << 2)) == 0) {
            privilegeList.add(new IntegralPrivilegeInfoBean(4, false));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(privilegeList);
    }

    public IntegralPrivilegeListBean(Parcel in) {
        // Pairs with writeTypedList in writeToParcel. The parceled list replaces the empty initial
        // list.
        privilegeList = in.createTypedArrayList(IntegralPrivilegeInfoBean.CREATOR);
    }

    public static final Creator<IntegralPrivilegeListBean> CREATOR = new Creator<IntegralPrivilegeListBean>() {
        @Override
        public IntegralPrivilegeListBean createFromParcel(Parcel in) {
            return new IntegralPrivilegeListBean(in);
        }

        @Override
        public IntegralPrivilegeListBean[] newArray(int size) {
            return new IntegralPrivilegeListBean[size];
        }
    };
}
