/*
 * Keeps twelve public static int arrays of ids, plus int fields whose values are positions inside
 * some of those arrays, so a caller reads an id as, for example, colorAttrIds[colorAttrIndex19].
 * Java runs the field initializers first, in textual order, and then the static block, which
 * assigns eleven of the arrays; tabIconIds is the only array filled at its declaration. The first
 * access to any static member triggers this initialization, so a reader in another class gets the
 * arrays already assigned. Nothing here is final, so the index values are not compile-time
 * constants and each use reads the field at runtime. The class is abstract and has only static
 * members, so it is used without an instance.
 */
package app.resources;

/**
 * Attribute id arrays and, for each array, the position of an attribute within it.
 */
public abstract class ResourceIds {
  /**
   * Holds the same 26 values as dimenAttrIds, in the same order, but it is a separate array
   * object, so a write into one is not seen through the other. No index field in this class has a
   * name that pairs with this array.
   */
  public static int[] animAttrIds;
  /**
   * Holds 79 consecutive values, so the id at position i equals the first value plus i. The fields
   * colorAttrIndex0 through colorAttrIndex78 cover every position; for example colorAttrIndex19
   * selects 2130968744 + 19 = 2130968763.
   */
  public static int[] colorAttrIds;
  /**
   * Holds 26 consecutive values. They equal positions 11 through 36 of the 38-element style,
   * layout, drawable, string, menu and id arrays, because each of those arrays starts with 11
   * lower values.
   */
  public static int[] dimenAttrIds;
  /**
   * Holds the same 38 values as styleAttrIds, layoutAttrIds, stringAttrIds, menuAttrIds and
   * idAttrIds. Each of these is built by its own new int[] expression, so they are distinct arrays
   * that only start out equal.
   */
  public static int[] drawableAttrIds;
  /**
   * The idAttrIndex fields run from 0 to 37 and cover each of the 38 positions. The values jump
   * after the eleventh entry, so from there on a position no longer equals the value minus the
   * first value; for example idAttrIndex11 selects 2130969984, not 2130969979.
   */
  public static int[] idAttrIds;
  /**
   * Holds the same content as styleAttrIds. No index field here has a name that pairs with it, so
   * callers index it with their own ints.
   */
  public static int[] layoutAttrIds;
  public static int[] menuAttrIds;
  /**
   * Each index field is a plain int whose value equals the number in its name. Declarations of the
   * color, id, theme, styleable and tab groups are interleaved, so reading them in order does not
   * walk any single array.
   */
  public static int colorAttrIndex19 = 19;
  public static int colorAttrIndex71 = 71;
  /**
   * idAttrIndex36 and idAttrIndex37 select the last two slots of idAttrIds: 2130970009 and then,
   * after a gap, 2130970020.
   */
  public static int idAttrIndex36 = 36;
  public static int styleableAttrIndex25 = 25;
  public static int styleableAttrIndex77 = 77;
  public static int colorAttrIndex20 = 20;
  public static int colorAttrIndex72 = 72;
  public static int idAttrIndex37 = 37;
  public static int styleableAttrIndex26 = 26;
  public static int styleableAttrIndex78 = 78;
  public static int colorAttrIndex21 = 21;
  public static int colorAttrIndex73 = 73;
  public static int styleableAttrIndex27 = 27;
  public static int styleableAttrIndex79 = 79;
  public static int colorAttrIndex22 = 22;
  public static int colorAttrIndex74 = 74;
  /**
   * themeAttrIndex0 through themeAttrIndex26 span all 27 themeAttrIds slots. Because the values
   * have gaps, themeAttrIndex5 reads 2130969838 rather than 2130969835.
   */
  public static int themeAttrIndex0 = 0;
  public static int styleableAttrIndex28 = 28;
  public static int styleableAttrIndex80 = 80;
  public static int colorAttrIndex23 = 23;
  public static int colorAttrIndex75 = 75;
  public static int themeAttrIndex1 = 1;
  public static int styleableAttrIndex29 = 29;
  public static int styleableAttrIndex81 = 81;
  public static int colorAttrIndex24 = 24;
  public static int colorAttrIndex76 = 76;
  public static int themeAttrIndex2 = 2;
  public static int styleableAttrIndex30 = 30;
  public static int styleableAttrIndex82 = 82;
  public static int colorAttrIndex25 = 25;
  public static int colorAttrIndex77 = 77;
  public static int themeAttrIndex3 = 3;
  public static int styleableAttrIndex31 = 31;
  public static int styleableAttrIndex83 = 83;
  public static int colorAttrIndex26 = 26;
  public static int colorAttrIndex78 = 78;
  public static int themeAttrIndex4 = 4;
  public static int styleableAttrIndex32 = 32;
  public static int styleableAttrIndex84 = 84;
  public static int colorAttrIndex27 = 27;
  public static int themeAttrIndex5 = 5;
  public static int styleableAttrIndex33 = 33;
  public static int styleableAttrIndex85 = 85;
  public static int colorAttrIndex28 = 28;
  public static int themeAttrIndex6 = 6;
  public static int styleableAttrIndex34 = 34;
  public static int styleableAttrIndex86 = 86;
  public static int colorAttrIndex29 = 29;
  public static int themeAttrIndex7 = 7;
  public static int styleableAttrIndex35 = 35;
  public static int styleableAttrIndex87 = 87;
  public static int colorAttrIndex30 = 30;
  public static int themeAttrIndex8 = 8;
  public static int styleableAttrIndex36 = 36;
  public static int styleableAttrIndex88 = 88;
  public static int colorAttrIndex31 = 31;
  public static int themeAttrIndex9 = 9;
  public static int styleableAttrIndex37 = 37;
  public static int styleableAttrIndex89 = 89;
  public static int colorAttrIndex32 = 32;
  public static int themeAttrIndex10 = 10;
  public static int styleableAttrIndex38 = 38;
  public static int styleableAttrIndex90 = 90;
  public static int colorAttrIndex33 = 33;
  public static int themeAttrIndex11 = 11;
  public static int styleableAttrIndex39 = 39;
  public static int styleableAttrIndex91 = 91;
  public static int colorAttrIndex34 = 34;
  public static int themeAttrIndex12 = 12;
  public static int styleableAttrIndex40 = 40;
  public static int styleableAttrIndex92 = 92;
  public static int colorAttrIndex35 = 35;
  public static int idAttrIndex0 = 0;
  public static int themeAttrIndex13 = 13;
  public static int styleableAttrIndex41 = 41;
  public static int styleableAttrIndex93 = 93;
  public static int colorAttrIndex36 = 36;
  public static int idAttrIndex1 = 1;
  public static int themeAttrIndex14 = 14;
  public static int styleableAttrIndex42 = 42;
  public static int styleableAttrIndex94 = 94;
  public static int colorAttrIndex37 = 37;
  public static int idAttrIndex2 = 2;
  public static int themeAttrIndex15 = 15;
  public static int styleableAttrIndex43 = 43;
  public static int styleableAttrIndex95 = 95;
  public static int colorAttrIndex38 = 38;
  public static int idAttrIndex3 = 3;
  public static int themeAttrIndex16 = 16;
  public static int styleableAttrIndex44 = 44;
  public static int styleableAttrIndex96 = 96;
  public static int colorAttrIndex39 = 39;
  public static int idAttrIndex4 = 4;
  public static int themeAttrIndex17 = 17;
  public static int styleableAttrIndex45 = 45;
  public static int styleableAttrIndex97 = 97;
  public static int colorAttrIndex40 = 40;
  public static int idAttrIndex5 = 5;
  public static int themeAttrIndex18 = 18;
  public static int styleableAttrIndex46 = 46;
  public static int styleableAttrIndex98 = 98;
  public static int colorAttrIndex41 = 41;
  public static int idAttrIndex6 = 6;
  public static int themeAttrIndex19 = 19;
  public static int styleableAttrIndex47 = 47;
  public static int styleableAttrIndex99 = 99;
  public static int colorAttrIndex42 = 42;
  public static int idAttrIndex7 = 7;
  public static int themeAttrIndex20 = 20;
  public static int styleableAttrIndex48 = 48;
  public static int styleableAttrIndex100 = 100;
  public static int colorAttrIndex43 = 43;
  public static int idAttrIndex8 = 8;
  public static int themeAttrIndex21 = 21;
  public static int styleableAttrIndex49 = 49;
  public static int styleableAttrIndex101 = 101;
  public static int colorAttrIndex44 = 44;
  public static int idAttrIndex9 = 9;
  public static int themeAttrIndex22 = 22;
  public static int styleableAttrIndex50 = 50;
  public static int styleableAttrIndex102 = 102;
  public static int colorAttrIndex45 = 45;
  public static int idAttrIndex10 = 10;
  public static int themeAttrIndex23 = 23;
  public static int styleableAttrIndex51 = 51;
  public static int styleableAttrIndex103 = 103;
  /**
   * tabIconIndex0 through tabIconIndex4 match the five tabIconIds entries one to one; for example
   * tabIconIndex2 reads 2130968904.
   */
  public static int tabIconIndex0 = 0;
  public static int colorAttrIndex46 = 46;
  public static int idAttrIndex11 = 11;
  public static int themeAttrIndex24 = 24;
  public static int styleableAttrIndex52 = 52;
  public static int styleableAttrIndex104 = 104;
  public static int tabIconIndex1 = 1;
  public static int colorAttrIndex47 = 47;
  public static int idAttrIndex12 = 12;
  public static int themeAttrIndex25 = 25;
  public static int styleableAttrIndex53 = 53;
  public static int styleableAttrIndex105 = 105;
  public static int tabIconIndex2 = 2;
  public static int colorAttrIndex48 = 48;
  public static int idAttrIndex13 = 13;
  public static int themeAttrIndex26 = 26;
  public static int styleableAttrIndex54 = 54;
  public static int styleableAttrIndex106 = 106;
  public static int tabIconIndex3 = 3;
  public static int colorAttrIndex49 = 49;
  public static int idAttrIndex14 = 14;
  public static int styleableAttrIndex55 = 55;
  public static int styleableAttrIndex107 = 107;
  public static int tabIconIndex4 = 4;
  public static int colorAttrIndex50 = 50;
  public static int idAttrIndex15 = 15;
  /**
   * The lowest styleableAttrIndex is 4 and the highest is 125, so positions 0 to 3 and position
   * 126 of the 127-element styleableAttrIds have no named field here. styleableAttrIndex4 reads
   * 2130969801.
   */
  public static int styleableAttrIndex4 = 4;
  public static int styleableAttrIndex56 = 56;
  public static int styleableAttrIndex108 = 108;
  public static int colorAttrIndex51 = 51;
  public static int idAttrIndex16 = 16;
  public static int styleableAttrIndex5 = 5;
  public static int styleableAttrIndex57 = 57;
  public static int styleableAttrIndex109 = 109;
  /**
   * colorAttrIndex0 reads the first colorAttrIds value, 2130968744. An index outside 0..78 would
   * throw ArrayIndexOutOfBoundsException on that array.
   */
  public static int colorAttrIndex0 = 0;
  public static int colorAttrIndex52 = 52;
  public static int idAttrIndex17 = 17;
  public static int styleableAttrIndex6 = 6;
  public static int styleableAttrIndex58 = 58;
  public static int styleableAttrIndex110 = 110;
  public static int colorAttrIndex1 = 1;
  public static int colorAttrIndex53 = 53;
  public static int idAttrIndex18 = 18;
  public static int styleableAttrIndex7 = 7;
  public static int styleableAttrIndex59 = 59;
  public static int styleableAttrIndex111 = 111;
  public static int colorAttrIndex2 = 2;
  public static int colorAttrIndex54 = 54;
  public static int idAttrIndex19 = 19;
  public static int styleableAttrIndex8 = 8;
  public static int styleableAttrIndex60 = 60;
  public static int styleableAttrIndex112 = 112;
  public static int colorAttrIndex3 = 3;
  public static int colorAttrIndex55 = 55;
  public static int idAttrIndex20 = 20;
  public static int styleableAttrIndex9 = 9;
  public static int styleableAttrIndex61 = 61;
  public static int styleableAttrIndex113 = 113;
  public static int colorAttrIndex4 = 4;
  public static int colorAttrIndex56 = 56;
  public static int idAttrIndex21 = 21;
  public static int styleableAttrIndex10 = 10;
  public static int styleableAttrIndex62 = 62;
  public static int styleableAttrIndex114 = 114;
  public static int colorAttrIndex5 = 5;
  public static int colorAttrIndex57 = 57;
  public static int idAttrIndex22 = 22;
  public static int styleableAttrIndex11 = 11;
  public static int styleableAttrIndex63 = 63;
  public static int styleableAttrIndex115 = 115;
  public static int colorAttrIndex6 = 6;
  public static int colorAttrIndex58 = 58;
  public static int idAttrIndex23 = 23;
  public static int styleableAttrIndex12 = 12;
  public static int styleableAttrIndex64 = 64;
  public static int styleableAttrIndex116 = 116;
  public static int colorAttrIndex7 = 7;
  public static int colorAttrIndex59 = 59;
  public static int idAttrIndex24 = 24;
  public static int styleableAttrIndex13 = 13;
  public static int styleableAttrIndex65 = 65;
  public static int styleableAttrIndex117 = 117;
  public static int colorAttrIndex8 = 8;
  public static int colorAttrIndex60 = 60;
  public static int idAttrIndex25 = 25;
  public static int styleableAttrIndex14 = 14;
  public static int styleableAttrIndex66 = 66;
  public static int styleableAttrIndex118 = 118;
  public static int colorAttrIndex9 = 9;
  public static int colorAttrIndex61 = 61;
  public static int idAttrIndex26 = 26;
  public static int styleableAttrIndex15 = 15;
  public static int styleableAttrIndex67 = 67;
  public static int styleableAttrIndex119 = 119;
  public static int colorAttrIndex10 = 10;
  public static int colorAttrIndex62 = 62;
  public static int idAttrIndex27 = 27;
  public static int styleableAttrIndex16 = 16;
  public static int styleableAttrIndex68 = 68;
  public static int styleableAttrIndex120 = 120;
  public static int colorAttrIndex11 = 11;
  public static int colorAttrIndex63 = 63;
  public static int idAttrIndex28 = 28;
  public static int styleableAttrIndex17 = 17;
  public static int styleableAttrIndex69 = 69;
  public static int styleableAttrIndex121 = 121;
  public static int colorAttrIndex12 = 12;
  public static int colorAttrIndex64 = 64;
  public static int idAttrIndex29 = 29;
  public static int styleableAttrIndex18 = 18;
  public static int styleableAttrIndex70 = 70;
  public static int styleableAttrIndex122 = 122;
  public static int colorAttrIndex13 = 13;
  public static int colorAttrIndex65 = 65;
  public static int idAttrIndex30 = 30;
  public static int styleableAttrIndex19 = 19;
  public static int styleableAttrIndex71 = 71;
  public static int styleableAttrIndex123 = 123;
  public static int colorAttrIndex14 = 14;
  public static int colorAttrIndex66 = 66;
  public static int idAttrIndex31 = 31;
  public static int styleableAttrIndex20 = 20;
  public static int styleableAttrIndex72 = 72;
  public static int styleableAttrIndex124 = 124;
  public static int colorAttrIndex15 = 15;
  public static int colorAttrIndex67 = 67;
  public static int idAttrIndex32 = 32;
  public static int styleableAttrIndex21 = 21;
  public static int styleableAttrIndex73 = 73;
  public static int styleableAttrIndex125 = 125;
  public static int colorAttrIndex16 = 16;
  public static int colorAttrIndex68 = 68;
  public static int idAttrIndex33 = 33;
  public static int styleableAttrIndex22 = 22;
  public static int styleableAttrIndex74 = 74;
  public static int colorAttrIndex17 = 17;
  public static int colorAttrIndex69 = 69;
  public static int idAttrIndex34 = 34;
  public static int styleableAttrIndex23 = 23;
  public static int styleableAttrIndex75 = 75;
  public static int colorAttrIndex18 = 18;
  public static int colorAttrIndex70 = 70;
  public static int idAttrIndex35 = 35;
  public static int styleableAttrIndex24 = 24;
  public static int styleableAttrIndex76 = 76;
  /**
   * This field and the others declared without an initializer hold null until the static block
   * below assigns them during class initialization.
   */
  public static int[] stringAttrIds;
  /**
   * Holds 38 entries; the named index fields nearest in size are the idAttrIndex group, which fits
   * because idAttrIds holds identical values.
   */
  public static int[] styleAttrIds;
  /**
   * Holds 127 entries. It is read through the styleableAttrIndex fields, whose largest value, 125,
   * stays within bounds.
   */
  public static int[] styleableAttrIds;
  /**
   * Initialized at its declaration with five consecutive values rather than in the static block.
   * The elements can still be overwritten through the public field, because Java arrays are always
   * mutable.
   */
  public static int[] tabIconIds = {2130968902, 2130968903, 2130968904, 2130968905, 2130968906};
  /**
   * Holds 27 entries, addressed by themeAttrIndex0 through themeAttrIndex26.
   */
  public static int[] themeAttrIds;

  static {
    // These assignments run in this order on first use of the class. None reads another array, so
    // reordering them would not change any value.
    colorAttrIds = new int[]{2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751,
        2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
        2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
        2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781,
        2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791,
        2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801,
        2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811,
        2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821,
        2130968822};
    // Holds 26 consecutive values, repeated verbatim as animAttrIds further down.
    dimenAttrIds = new int[]{2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991,
        2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001,
        2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009};
    // Holds eleven values from 2130969968 to 2130969978, then the 26 values of dimenAttrIds, then
    // 2130970020, which gives 11 + 26 + 1 = 38 entries.
    styleAttrIds = new int[]{2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
        2130969976, 2130969977, 2130969978, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
        2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000,
        2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970020};
    // Uses the same literal as styleAttrIds, so position k holds the same value in both, for
    // example 2130969984 at position 11.
    layoutAttrIds = new int[]{2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
        2130969976, 2130969977, 2130969978, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
        2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000,
        2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970020};
    // Uses the same 38-value literal again; a change to one of these lists has to be repeated by
    // hand in each copy to keep them equal.
    drawableAttrIds = new int[]{2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
        2130969976, 2130969977, 2130969978, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
        2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000,
        2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970020};
    // Uses the same 38-value literal as the arrays above it, so its last entry is also 2130970020
    // at position 37.
    stringAttrIds = new int[]{2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
        2130969976, 2130969977, 2130969978, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
        2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000,
        2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970020};
    // Uses the same 38-value literal; no index field in this class has a name that pairs with
    // menuAttrIds.
    menuAttrIds = new int[]{2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975,
        2130969976, 2130969977, 2130969978, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
        2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000,
        2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970020};
    // Holds the same 26 values as dimenAttrIds, from 2130969984 to 2130970009, in a fresh array.
    animAttrIds = new int[]{2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991,
        2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001,
        2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009};
    // Holds the same 38 values as the arrays above, only wrapped differently across lines.
    // idAttrIndex37 reaches its last entry.
    idAttrIds = new int[]{2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976,
        2130969977, 2130969978, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991,
        2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999, 2130970000, 2130970001,
        2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970020};
    // Holds 27 ascending entries with gaps, for example between 2130969834 and 2130969838, and
    // between 2130969847 and 2130969912. For that reason themeAttrIndex positions cannot be
    // computed from the values by subtraction.
    themeAttrIds = new int[]{2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969838, 2130969839, 2130969840,
        2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969912, 2130969913, 2130969914,
        2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969948};
    // Holds 127 ascending entries with gaps, and the first four lie well below the rest: position
    // 3 holds 2130969565 and position 4 jumps to 2130969801. The last entry, 2130969964 at
    // position 126, sits beyond the highest named styleableAttrIndex.
    styleableAttrIds = new int[]{2130969108, 2130969110, 2130969111, 2130969565, 2130969801, 2130969802, 2130969803, 2130969804,
        2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
        2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824,
        2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969835, 2130969836, 2130969837, 2130969848, 2130969849,
        2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859,
        2130969860, 2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869,
        2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879,
        2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889,
        2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
        2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909,
        2130969910, 2130969911, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922,
        2130969923, 2130969924, 2130969925, 2130969926, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940,
        2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969949, 2130969964};
  }
}
