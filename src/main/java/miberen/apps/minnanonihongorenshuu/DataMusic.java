/*
 * Maps each lesson number to its three raw audio resource ids, which are held as instance arrays
 * that callers read by table name and position. A caller picks table baiN for lesson N and an
 * index i from 0 to 2, and the id found there pairs with baiN[i] in DataImage. The constructor is
 * package-private, so only code in this package can create the tables.
 */
package miberen.apps.minnanonihongorenshuu;

/**
 * Audio tables laid out like DataImage: fifty tables of three raw resource ids. Table baiN holds
 * bN_1 to bN_3, in the same order as the drawables of the same name. Keep both classes in step
 * when adding a lesson or an entry.
 * Every table has exactly three entries. Raw ids come from R, so a missing audio file stops the
 * build.
 */
public class DataMusic {
		
	 //Data 1 Minna no Nihongo
			 public int bai1[] = {R.raw.b1_1,R.raw.b1_2,R.raw.b1_3};
			 /**
			  * Valid positions are 0, 1 and 2; reading bai2[3] throws
			  * ArrayIndexOutOfBoundsException, as it would in every table here.
			  */
			 public int bai2[] = {R.raw.b2_1,R.raw.b2_2,R.raw.b2_3};
			 public int bai3[] = {R.raw.b3_1,R.raw.b3_2,R.raw.b3_3};
			 public int bai4[] = {R.raw.b4_1,R.raw.b4_2,R.raw.b4_3};
			 public int bai5[] = {R.raw.b5_1,R.raw.b5_2,R.raw.b5_3};
			 public int bai6[] = {R.raw.b6_1,R.raw.b6_2,R.raw.b6_3};
			 public int bai7[] = {R.raw.b7_1,R.raw.b7_2,R.raw.b7_3};
			 public int bai8[] = {R.raw.b8_1,R.raw.b8_2,R.raw.b8_3};
			 public int bai9[] = {R.raw.b9_1,R.raw.b9_2,R.raw.b9_3};
			 public int bai10[] = {R.raw.b10_1,R.raw.b10_2,R.raw.b10_3};
			 public int bai11[] = {R.raw.b11_1,R.raw.b11_2,R.raw.b11_3};
			 public int bai12[] = {R.raw.b12_1,R.raw.b12_2,R.raw.b12_3};
			 public int bai13[] = {R.raw.b13_1,R.raw.b13_2,R.raw.b13_3};
			 public int bai14[] = {R.raw.b14_1,R.raw.b14_2,R.raw.b14_3};
			 public int bai15[] = {R.raw.b15_1,R.raw.b15_2,R.raw.b15_3};
			 public int bai16[] = {R.raw.b16_1,R.raw.b16_2,R.raw.b16_3};
			 public int bai17[] = {R.raw.b17_1,R.raw.b17_2,R.raw.b17_3};
			 public int bai18[] = {R.raw.b18_1,R.raw.b18_2,R.raw.b18_3};
			 public int bai19[] = {R.raw.b19_1,R.raw.b19_2,R.raw.b19_3};
			 public int bai20[] = {R.raw.b20_1,R.raw.b20_2,R.raw.b20_3};
			 public int bai21[] = {R.raw.b21_1,R.raw.b21_2,R.raw.b21_3};
			 public int bai22[] = {R.raw.b22_1,R.raw.b22_2,R.raw.b22_3};
			 public int bai23[] = {R.raw.b23_1,R.raw.b23_2,R.raw.b23_3};
			 public int bai24[] = {R.raw.b24_1,R.raw.b24_2,R.raw.b24_3};
			 public int bai25[] = {R.raw.b25_1,R.raw.b25_2,R.raw.b25_3};
			 /**
			  * Table and resource names use the plain lesson number with no zero padding, so
			  * lesson 26 maps to bai26, which holds b26_1, b26_2 and b26_3.
			  */
			 public int bai26[] = {R.raw.b26_1,R.raw.b26_2,R.raw.b26_3};
			 public int bai27[] = {R.raw.b27_1,R.raw.b27_2,R.raw.b27_3};
			 public int bai28[] = {R.raw.b28_1,R.raw.b28_2,R.raw.b28_3};
			 public int bai29[] = {R.raw.b29_1,R.raw.b29_2,R.raw.b29_3};
			 public int bai30[] = {R.raw.b30_1,R.raw.b30_2,R.raw.b30_3};
			 public int bai31[] = {R.raw.b31_1,R.raw.b31_2,R.raw.b31_3};
			 public int bai32[] = {R.raw.b32_1,R.raw.b32_2,R.raw.b32_3};
			 public int bai33[] = {R.raw.b33_1,R.raw.b33_2,R.raw.b33_3};
			 public int bai34[] = {R.raw.b34_1,R.raw.b34_2,R.raw.b34_3};
			 public int bai35[] = {R.raw.b35_1,R.raw.b35_2,R.raw.b35_3};
			 public int bai36[] = {R.raw.b36_1,R.raw.b36_2,R.raw.b36_3};
			 public int bai37[] = {R.raw.b37_1,R.raw.b37_2,R.raw.b37_3};
			 public int bai38[] = {R.raw.b38_1,R.raw.b38_2,R.raw.b38_3};
			 public int bai39[] = {R.raw.b39_1,R.raw.b39_2,R.raw.b39_3};
			 public int bai40[] = {R.raw.b40_1,R.raw.b40_2,R.raw.b40_3};
			 public int bai41[] = {R.raw.b41_1,R.raw.b41_2,R.raw.b41_3};
			 public int bai42[] = {R.raw.b42_1,R.raw.b42_2,R.raw.b42_3};
			 public int bai43[] = {R.raw.b43_1,R.raw.b43_2,R.raw.b43_3};
			 public int bai44[] = {R.raw.b44_1,R.raw.b44_2,R.raw.b44_3};
			 public int bai45[] = {R.raw.b45_1,R.raw.b45_2,R.raw.b45_3};
			 public int bai46[] = {R.raw.b46_1,R.raw.b46_2,R.raw.b46_3};
			 public int bai47[] = {R.raw.b47_1,R.raw.b47_2,R.raw.b47_3};
			 public int bai48[] = {R.raw.b48_1,R.raw.b48_2,R.raw.b48_3};
			 public int bai49[] = {R.raw.b49_1,R.raw.b49_2,R.raw.b49_3};
			 /**
			  * This is the last table, and numbering runs 1 to 50 with no bai0, so a zero-based
			  * lesson index of 49 maps to bai50.
			  */
			 public int bai50[] = {R.raw.b50_1,R.raw.b50_2,R.raw.b50_3};

	/**
	 * Does no work of its own, but the field initializers run first, so each new DataMusic
	 * allocates all fifty arrays afresh and a change made through one instance stays in that
	 * instance.
	 */
	DataMusic() {}
}
