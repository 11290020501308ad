/*
 * Every array lists its ids in ascending order, the order Android's styled-attribute lookup
 * expects, and each result index equals the id's position, so inserting or reordering an id shifts
 * the indices callers read.
 */
package app.attrs;

/** Attribute id arrays used when reading styled attributes. */
public abstract class AttrIds {
    public static final int[] dialogAttrs = {

        16843173, 16843551, 16844359, 2130968629, 2130969422};
    public static final int[] chipAttrs = {

        2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
        2130969098};
    public static final int[] textAttrs = {

        16844082, 16844083, 16844095, 16844143, 16844144, 2130969089, 2130969099, 2130969100,
        2130969101, 2130970034};
    public static final int[] tintAttrs = {

        2130969097, 2130969098, 2130969100};
    public static final int[] viewAttrs = {

        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051};
    public static final int[] imageAttrs = {16843173, 16844052};
}
