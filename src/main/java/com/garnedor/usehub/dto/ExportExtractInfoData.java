/*
 * Bundles the element items and element groups for an export, reports how many entries the two
 * lists hold together, and offers a static helper that unmasks a string by XOR-ing its characters
 * with two fixed keys in turn. ExecuteExtractDto calls that helper when it builds its toString
 * text.
 */
package com.garnedor.usehub.dto;

import com.garnedor.usehub.po.ExtractInfoGroupPo;
import com.garnedor.usehub.po.ExtractInfoItemPo;

import java.io.Serializable;
import java.util.List;

public class ExportExtractInfoData implements Serializable {
    private List<ExtractInfoItemPo> itemList;

    private List<ExtractInfoGroupPo> groupList;

    /**
     * A fixed serial version, so Java serialization does not fall back to a value computed from
     * the class shape that would change when the class is edited.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Adds the two list sizes, treating a null list as empty; for example 3 items with a null
     * group list give 3, and 3 items with 2 groups give 5.
     */
    public int getSize() {
        int size = 0;
        if (this.itemList != null) {
            size += this.itemList.size();
        }
        if (this.groupList != null) {
            size += this.groupList.size();
        }
        return size;
    }

    public void setGroupList(final List<ExtractInfoGroupPo> groupList) {
        this.groupList = groupList;
    }

    public void setItemList(final List<ExtractInfoItemPo> itemList) {
        this.itemList = itemList;
    }

    public List<ExtractInfoItemPo> getItemList() {
        return this.itemList;
    }

    public List<ExtractInfoGroupPo> getGroupList() {
        return this.groupList;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExportExtractInfoData;
    }

    public ExportExtractInfoData() {
    }

    public String toString() {
        return decode("") + this.getItemList() + PreviewRestartScopeDto.decode("") + this.getGroupList() + decode("");
    }

    /**
     * Combines itemList then groupList the same way equals checks them; with both lists null the
     * result is (1 * 59 + 43) * 59 + 43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $itemList = this.getItemList();
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        Object $groupList = this.getGroupList();
        result = result * PRIME + ($groupList == null ? 43 : $groupList.hashCode());
        return result;
    }

    /**
     * Equal only when both lists match by List.equals, element by element in order, with null
     * matching only null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExportExtractInfoData)) {
            return false;
        } else {
            ExportExtractInfoData other = (ExportExtractInfoData) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$itemList = this.getItemList();
                Object other$itemList = other.getItemList();
                if (this$itemList == null) {
                    if (other$itemList != null) {
                        return false;
                    }
                } else if (!this$itemList.equals(other$itemList)) {
                    return false;
                }

                Object this$groupList = this.getGroupList();
                Object other$groupList = other.getGroupList();
                if (this$groupList == null) {
                    if (other$groupList != null) {
                        return false;
                    }
                } else if (!this$groupList.equals(other$groupList)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Decodes a masked string: walks from the last character to the first,
     * XOR-ing characters alternately with two fixed keys.
     */
    public static String decode(String masked) {
        // A null argument throws NullPointerException here, before any work is done.
        int length = masked.length();
        char[] chars = new char[length];
        // Both keys are constant int expressions; each output character is the input character
        // XOR-ed with one of them and cast back to char.
        int secondKey = (3 ^ 5) << 4 ^ (3 << 2 ^ 3);
        int firstKey = 5 << 4 ^ (2 ^ 5);
        // Walks from the last index, so the last character always takes firstKey and the keys
        // alternate going left; for a length-3 input, indexes 2 and 0 take firstKey and index 1
        // takes secondKey.
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (masked.charAt(index) ^ firstKey);
            index--;
            // Stops an odd-length input once its first character has taken firstKey, so index
            // never reaches below zero.
            if (index < 0) {
                break;
            }
            chars[index] = (char) (masked.charAt(index) ^ secondKey);
            index--;
        }
        // The output always has the same length as the input, one character per position.
        return new String(chars);
    }

}
