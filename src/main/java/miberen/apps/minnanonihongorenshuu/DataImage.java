package miberen.apps.minnanonihongorenshuu;

/**
 * Fifty lesson tables of three drawable ids each. Table baiN holds bN_1, bN_2 and bN_3 in that
 * order. Each entry has the same name and position as the raw entry in the DataMusic table of the
 * same name, so baiN[i] here and baiN[i] there name matching resources. Adding, removing or
 * reordering an id in one class without the other breaks that match. The fields belong to each
 * instance, so every new DataImage allocates all fifty arrays. The arrays are public and writable,
 * and a change made through one instance is not seen by another.
 * The ids are resolved at build time from R, so a missing or renamed drawable stops the build
 * rather than failing while the app runs.
 */
public class DataImage {
	
	//Data 1 Minna no Nihongo
			 public int bai1[] = {R.drawable.b1_1,R.drawable.b1_2,R.drawable.b1_3};
			 public int bai2[] = {R.drawable.b2_1,R.drawable.b2_2,R.drawable.b2_3};
			 public int bai3[] = {R.drawable.b3_1,R.drawable.b3_2,R.drawable.b3_3};
			 public int bai4[] = {R.drawable.b4_1,R.drawable.b4_2,R.drawable.b4_3};
			 public int bai5[] = {R.drawable.b5_1,R.drawable.b5_2,R.drawable.b5_3};
			 public int bai6[] = {R.drawable.b6_1,R.drawable.b6_2,R.drawable.b6_3};
			 public int bai7[] = {R.drawable.b7_1,R.drawable.b7_2,R.drawable.b7_3};
			 public int bai8[] = {R.drawable.b8_1,R.drawable.b8_2,R.drawable.b8_3};
			 public int bai9[] = {R.drawable.b9_1,R.drawable.b9_2,R.drawable.b9_3};
			 public int bai10[] = {R.drawable.b10_1,R.drawable.b10_2,R.drawable.b10_3};
			 public int bai11[] = {R.drawable.b11_1,R.drawable.b11_2,R.drawable.b11_3};
			 public int bai12[] = {R.drawable.b12_1,R.drawable.b12_2,R.drawable.b12_3};
			 public int bai13[] = {R.drawable.b13_1,R.drawable.b13_2,R.drawable.b13_3};
			 public int bai14[] = {R.drawable.b14_1,R.drawable.b14_2,R.drawable.b14_3};
			 public int bai15[] = {R.drawable.b15_1,R.drawable.b15_2,R.drawable.b15_3};
			 public int bai16[] = {R.drawable.b16_1,R.drawable.b16_2,R.drawable.b16_3};
			 public int bai17[] = {R.drawable.b17_1,R.drawable.b17_2,R.drawable.b17_3};
			 public int bai18[] = {R.drawable.b18_1,R.drawable.b18_2,R.drawable.b18_3};
			 public int bai19[] = {R.drawable.b19_1,R.drawable.b19_2,R.drawable.b19_3};
			 public int bai20[] = {R.drawable.b20_1,R.drawable.b20_2,R.drawable.b20_3};
			 public int bai21[] = {R.drawable.b21_1,R.drawable.b21_2,R.drawable.b21_3};
			 public int bai22[] = {R.drawable.b22_1,R.drawable.b22_2,R.drawable.b22_3};
			 public int bai23[] = {R.drawable.b23_1,R.drawable.b23_2,R.drawable.b23_3};
			 public int bai24[] = {R.drawable.b24_1,R.drawable.b24_2,R.drawable.b24_3};
			 public int bai25[] = {R.drawable.b25_1,R.drawable.b25_2,R.drawable.b25_3};
			 public int bai26[] = {R.drawable.b26_1,R.drawable.b26_2,R.drawable.b26_3};
			 public int bai27[] = {R.drawable.b27_1,R.drawable.b27_2,R.drawable.b27_3};
			 public int bai28[] = {R.drawable.b28_1,R.drawable.b28_2,R.drawable.b28_3};
			 public int bai29[] = {R.drawable.b29_1,R.drawable.b29_2,R.drawable.b29_3};
			 public int bai30[] = {R.drawable.b30_1,R.drawable.b30_2,R.drawable.b30_3};
			 public int bai31[] = {R.drawable.b31_1,R.drawable.b31_2,R.drawable.b31_3};
			 public int bai32[] = {R.drawable.b32_1,R.drawable.b32_2,R.drawable.b32_3};
			 public int bai33[] = {R.drawable.b33_1,R.drawable.b33_2,R.drawable.b33_3};
			 public int bai34[] = {R.drawable.b34_1,R.drawable.b34_2,R.drawable.b34_3};
			 public int bai35[] = {R.drawable.b35_1,R.drawable.b35_2,R.drawable.b35_3};
			 public int bai36[] = {R.drawable.b36_1,R.drawable.b36_2,R.drawable.b36_3};
			 public int bai37[] = {R.drawable.b37_1,R.drawable.b37_2,R.drawable.b37_3};
			 public int bai38[] = {R.drawable.b38_1,R.drawable.b38_2,R.drawable.b38_3};
			 public int bai39[] = {R.drawable.b39_1,R.drawable.b39_2,R.drawable.b39_3};
			 public int bai40[] = {R.drawable.b40_1,R.drawable.b40_2,R.drawable.b40_3};
			 public int bai41[] = {R.drawable.b41_1,R.drawable.b41_2,R.drawable.b41_3};
			 public int bai42[] = {R.drawable.b42_1,R.drawable.b42_2,R.drawable.b42_3};
			 public int bai43[] = {R.drawable.b43_1,R.drawable.b43_2,R.drawable.b43_3};
			 public int bai44[] = {R.drawable.b44_1,R.drawable.b44_2,R.drawable.b44_3};
			 public int bai45[] = {R.drawable.b45_1,R.drawable.b45_2,R.drawable.b45_3};
			 public int bai46[] = {R.drawable.b46_1,R.drawable.b46_2,R.drawable.b46_3};
			 public int bai47[] = {R.drawable.b47_1,R.drawable.b47_2,R.drawable.b47_3};
			 public int bai48[] = {R.drawable.b48_1,R.drawable.b48_2,R.drawable.b48_3};
			 public int bai49[] = {R.drawable.b49_1,R.drawable.b49_2,R.drawable.b49_3};
			 public int bai50[] = {R.drawable.b50_1,R.drawable.b50_2,R.drawable.b50_3};
}
