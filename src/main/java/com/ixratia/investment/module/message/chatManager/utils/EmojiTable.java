/*
 * Keeps one ordered table from emoji strings to drawable resource ids, filled once when the class
 * is initialised. Each key is built from a single Unicode code point, so a lookup must use exactly
 * that string, with no extra trailing char. getImgByName turns a missing key into -1 instead of
 * null. getNotes walks the table in insertion order to build a numbered list of ChatEmoji beans,
 * so the order of the puts fixes both the numbering and the order of that list.
 */
package com.ixratia.investment.module.message.chatManager.utils;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatEmoji;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmojiTable {

    /**
     * getNotes relies on insertion order. Putting a key that is already present would replace its
     * drawable but keep its first position. The map is public and static, so every caller shares
     * this one instance.
     */
    public static LinkedHashMap<String,Integer> emojiImages = new LinkedHashMap<>();

    /**
     * Character.toChars gives two chars, a surrogate pair, for code points above 0xFFFF and one
     * char for the rest. So the five-digit entries below become keys of length 2 and the
     * four-digit ones keys of length 1.
     */
    private static String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    static {
        // The puts run in this order during class initialisation. Entry n maps to drawable
        // expression_n, and n is also the index getNotes assigns it, as long as every key stays
        // distinct.
        emojiImages.put(codePointToString(0x1F600),  R.drawable.expression_1);
        emojiImages.put(codePointToString(0x1F605),  R.drawable.expression_2);
        emojiImages.put(codePointToString(0x1F632),  R.drawable.expression_3);
        emojiImages.put(codePointToString(0x1F602),  R.drawable.expression_4);
        emojiImages.put(codePointToString(0x1F618),  R.drawable.expression_5);
        emojiImages.put(codePointToString(0x1F62D),  R.drawable.expression_6);
        emojiImages.put(codePointToString(0x1F625),  R.drawable.expression_7);
        emojiImages.put(codePointToString(0x1F630),  R.drawable.expression_8);
        emojiImages.put(codePointToString(0x1F614),  R.drawable.expression_9);
        emojiImages.put(codePointToString(0x1F604),  R.drawable.expression_10);
        emojiImages.put(codePointToString(0x1F641),  R.drawable.expression_11);
        emojiImages.put(codePointToString(0x1F60A),  R.drawable.expression_12);
        emojiImages.put(codePointToString(0x1F642),  R.drawable.expression_13);
        emojiImages.put(codePointToString(0x1F612),  R.drawable.expression_14);
        emojiImages.put(codePointToString(0x1F631),  R.drawable.expression_15);
        emojiImages.put(codePointToString(0x1F621),  R.drawable.expression_16);
        emojiImages.put(codePointToString(0x1F4AA),  R.drawable.expression_17);
        emojiImages.put(codePointToString(0x1F44C),  R.drawable.expression_18);
        emojiImages.put(codePointToString(0x1F389),  R.drawable.expression_19);
        emojiImages.put(codePointToString(0x1F91D),  R.drawable.expression_20);
        emojiImages.put(codePointToString(0x1F60D),  R.drawable.expression_21);
        emojiImages.put(codePointToString(0x1F62A),  R.drawable.expression_22);
        emojiImages.put(codePointToString(0x1F628),  R.drawable.expression_23);
        emojiImages.put(codePointToString(0x1F624),  R.drawable.expression_24);
        emojiImages.put(codePointToString(0x1F644),  R.drawable.expression_25);
        emojiImages.put(codePointToString(0x1F62C),  R.drawable.expression_26);
        emojiImages.put(codePointToString(0x1F61A),  R.drawable.expression_27);
        emojiImages.put(codePointToString(0x1F634),  R.drawable.expression_28);
        emojiImages.put(codePointToString(0x1F619),  R.drawable.expression_29);
        emojiImages.put(codePointToString(0x1F613),  R.drawable.expression_30);
        emojiImages.put(codePointToString(0x1F911),  R.drawable.expression_31);
        emojiImages.put(codePointToString(0x1F633),  R.drawable.expression_32);
        emojiImages.put(codePointToString(0x1F60F),  R.drawable.expression_33);
        emojiImages.put(codePointToString(0x1F60E),  R.drawable.expression_34);
        emojiImages.put(codePointToString(0x1F914),  R.drawable.expression_35);
        emojiImages.put(codePointToString(0x1F44D),  R.drawable.expression_36);
        emojiImages.put(codePointToString(0x1F444),  R.drawable.expression_37);
        emojiImages.put(codePointToString(0x1F64F),  R.drawable.expression_38);
        // A four-digit code point such as this one yields a one-char key, which
        // EmotionSpanHelper's pattern also matches as a single char.
        emojiImages.put(codePointToString(0x270A),   R.drawable.expression_39);
        emojiImages.put(codePointToString(0x1F44B),  R.drawable.expression_40);
        emojiImages.put(codePointToString(0x1F607),  R.drawable.expression_41);
        emojiImages.put(codePointToString(0x1F60B),  R.drawable.expression_42);
        emojiImages.put(codePointToString(0x1F61C),  R.drawable.expression_43);
        emojiImages.put(codePointToString(0x1F601),  R.drawable.expression_44);
        emojiImages.put(codePointToString(0x1F603),  R.drawable.expression_45);
        emojiImages.put(codePointToString(0x1F643),  R.drawable.expression_46);
        emojiImages.put(codePointToString(0x1F609),  R.drawable.expression_47);
        emojiImages.put(codePointToString(0x1F92A),  R.drawable.expression_48);
        emojiImages.put(codePointToString(0x1F923),  R.drawable.expression_49);
        emojiImages.put(codePointToString(0x1F606),  R.drawable.expression_50);
        emojiImages.put(codePointToString(0x1F610),  R.drawable.expression_51);
        // Another one-char key; EmotionSpanHelper's pattern matches it on its own.
        emojiImages.put(codePointToString(0x263A),   R.drawable.expression_52);
        emojiImages.put(codePointToString(0x1F626),  R.drawable.expression_53);
        emojiImages.put(codePointToString(0x1F620),  R.drawable.expression_54);
        emojiImages.put(codePointToString(0x1F622),  R.drawable.expression_55);
        emojiImages.put(codePointToString(0x1F62F),  R.drawable.expression_56);
        emojiImages.put(codePointToString(0x1F917),  R.drawable.expression_57);
        emojiImages.put(codePointToString(0x1F44E),  R.drawable.expression_58);
        emojiImages.put(codePointToString(0x1F4A9),  R.drawable.expression_59);
        emojiImages.put(codePointToString(0x1F47B),  R.drawable.expression_60);
        emojiImages.put(codePointToString(0x1F928),  R.drawable.expression_61);
        emojiImages.put(codePointToString(0x1F616),  R.drawable.expression_62);
        emojiImages.put(codePointToString(0x1F615),  R.drawable.expression_63);
        emojiImages.put(codePointToString(0x1F61E),  R.drawable.expression_64);
        emojiImages.put(codePointToString(0x1F635),  R.drawable.expression_65);
        emojiImages.put(codePointToString(0x1F924),  R.drawable.expression_66);
        emojiImages.put(codePointToString(0x1F611),  R.drawable.expression_67);
        emojiImages.put(codePointToString(0x1F92B),  R.drawable.expression_68);
        emojiImages.put(codePointToString(0x1F915),  R.drawable.expression_69);
        emojiImages.put(codePointToString(0x1F62E),  R.drawable.expression_70);
        emojiImages.put(codePointToString(0x1F61B),  R.drawable.expression_71);
        emojiImages.put(codePointToString(0x1F912),  R.drawable.expression_72);
        emojiImages.put(codePointToString(0x1F636),  R.drawable.expression_73);
        emojiImages.put(codePointToString(0x1F92D),  R.drawable.expression_74);
        emojiImages.put(codePointToString(0x1F929),  R.drawable.expression_75);
        emojiImages.put(codePointToString(0x1F617),  R.drawable.expression_76);
        emojiImages.put(codePointToString(0x1F922),  R.drawable.expression_77);
        emojiImages.put(codePointToString(0x1F623),  R.drawable.expression_78);
        emojiImages.put(codePointToString(0x1F60C),  R.drawable.expression_79);
        emojiImages.put(codePointToString(0x1F92C),  R.drawable.expression_80);
        emojiImages.put(codePointToString(0x1F627),  R.drawable.expression_81);
        emojiImages.put(codePointToString(0x1F920),  R.drawable.expression_82);
        emojiImages.put(codePointToString(0x1F910),  R.drawable.expression_83);
        emojiImages.put(codePointToString(0x1F629),  R.drawable.expression_84);
        // Another one-char key, matched on its own like the two above.
        emojiImages.put(codePointToString(0x2639),   R.drawable.expression_85);
        emojiImages.put(codePointToString(0x1F61F),  R.drawable.expression_86);
        emojiImages.put(codePointToString(0x1F639),  R.drawable.expression_87);
        emojiImages.put(codePointToString(0x1F63C),  R.drawable.expression_88);
        emojiImages.put(codePointToString(0x1F63F),  R.drawable.expression_89);
        emojiImages.put(codePointToString(0x1F63A),  R.drawable.expression_90);
        emojiImages.put(codePointToString(0x1F440),  R.drawable.expression_91);
        emojiImages.put(codePointToString(0x1F442),  R.drawable.expression_92);
        emojiImages.put(codePointToString(0x1F485),  R.drawable.expression_93);
        emojiImages.put(codePointToString(0x1F450),  R.drawable.expression_94);
        emojiImages.put(codePointToString(0x1F63B),  R.drawable.expression_95);
        emojiImages.put(codePointToString(0x1F480),  R.drawable.expression_96);
        emojiImages.put(codePointToString(0x1F640),  R.drawable.expression_97);
        emojiImages.put(codePointToString(0x1F608),  R.drawable.expression_98);
        emojiImages.put(codePointToString(0x1F445),  R.drawable.expression_99);
        emojiImages.put(codePointToString(0x1F479),  R.drawable.expression_100);
    }

    /**
     * Looks the string up by exact equality. It returns the stored drawable id, or -1 when the key
     * is absent; a null argument also yields -1, since the map holds no null key.
     */
    public static int getImgByName(String name) {
        Integer integer = emojiImages.get(name);
        return integer == null ? -1 : integer;
    }

    /**
     * Builds a new list on each call, with one ChatEmoji per table entry in insertion order; an
     * empty table would give an empty list.
     */
    public static List<ChatEmoji> getNotes() {
        List<ChatEmoji> emojis = new ArrayList<>();
        // The counter is incremented before each bean is built, so numbering starts at 1: the
        // first entry gets index 1 with the expression_1 drawable, the second gets 2, and so on.
        int index = 0;
        Iterator<Map.Entry<String, Integer>> iterator = emojiImages.entrySet().iterator();
        ChatEmoji emoji;
        Map.Entry<String, Integer> next;
        while (iterator.hasNext()) {
            index++;
            next = iterator.next();
            // Arguments go to the ChatEmoji constructor as index, drawable id, then key string, so
            // the ids in this list are the same ones getImgByName returns.
            emoji = new ChatEmoji(index,next.getValue(), next.getKey());
            emojis.add(emoji);
        }
        return emojis;
    }
}
