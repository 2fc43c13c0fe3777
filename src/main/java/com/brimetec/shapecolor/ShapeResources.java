/*
 * Holds fixed lookup tables as parallel arrays of drawable ids, raw sound ids and display names.
 * Shapes use 16 positions: shapeIcons, shapeSounds and shapeNames each have 16 entries, and
 * categoryImages, categoryLabels and categorySounds have 16 rows, so an index valid for one is
 * valid for the others. Colors use 12 positions in the same way across colorSwatches, colorSounds,
 * colorNames and the 12 rows of objectImages, objectLabels and objectSounds. Each instance builds
 * its own copies of every array through field initializers.
 */
package com.brimetec.shapecolor;

public class ShapeResources {
	/**
	 * Row i belongs to position i of the shape lists; the trailing //n marks count rows from 1, so
	 * the row marked //5 is index 4. Rows hold one to four entries, so code must use a row's own
	 * length, not a fixed 4.
	 */
	int[][] categoryImages = new int[][] 
			{
				{ R.drawable.cir_wheel, R.drawable.circel_clock, R.drawable.circel_lolli, R.drawable.circel_orange }, //1
				{ R.drawable.squar_chess, R.drawable.squar_quilt, R.drawable.carrom, R.drawable.ludo }, //2
				{ R.drawable.tringal_hanger, R.drawable.tringal_pizza, R.drawable.tringal_sandwich, R.drawable.warning }, //3
				{ R.drawable.door, R.drawable.envelope, R.drawable.mobile, R.drawable.mirror }, //4
				{ R.drawable.kite }, //5
				{ R.drawable.egg, R.drawable.balloon, R.drawable.ovol_zero }, //6
				{ R.drawable.penta_ball }, //7
				{ R.drawable.heonycomb }, //8
				{ R.drawable.star_starfish }, //9 
				{ R.drawable.harty_chocolets }, //10
				{ R.drawable.cube_dice, R.drawable.cube_block, R.drawable.cube_giftbox }, //11
				{ R.drawable.cileder_bottle, R.drawable.cileder_cryon, R.drawable.thermos }, //12
				{ R.drawable.tent }, //13
				{ R.drawable.pyramid }, //14
				{ R.drawable.ball, R.drawable.spear_ball, R.drawable.spear_globe }, //15
				{ R.drawable.cone_party_cap, R.drawable.cone_qunl, R.drawable.cone_img, R.drawable.i_ice_cream } //16
			};
	
	
	/**
	 * Same layout for the 12 color positions; rows hold two to four entries, and the last row,
	 * marked //12, is index 11.
	 */
	int[][] objectImages = new int[][] 
			{
				{ R.drawable.a_apple, R.drawable.tamato, R.drawable.gulab, R.drawable.red_strabery }, //1 
				{ R.drawable.g5_guava, R.drawable.matar, R.drawable.sea_frog, R.drawable.grapes }, //2
				{ R.drawable.bluebird, R.drawable.bluewhol, R.drawable.i1_ink, R.drawable.s_sky }, //3
				{ R.drawable.blackboard, R.drawable.c11_crow, R.drawable.hair }, //4
				{ R.drawable.i_ice_cream, R.drawable.kamal, R.drawable.p4_pig_u, R.drawable.o2_onion }, //5
				{ R.drawable.ballon_purple, R.drawable.butterfly, R.drawable.grapes1 }, //6
				{ R.drawable.cheese, R.drawable.corn, R.drawable.b5_banana, R.drawable.lemon }, //7
				{ R.drawable.bhed, R.drawable.e1_egg_white, R.drawable.polar, R.drawable.rabbit }, //8
				{ R.drawable.b4_bear, R.drawable.chicoo, R.drawable.ghoda, R.drawable.n5_nuts }, //9
				{ R.drawable.o_orange, R.drawable.s_sun, R.drawable.p5_pumpkim, R.drawable.p6_papaya }, //10
				{ R.drawable.e_elephant, R.drawable.m2_mouse, R.drawable.pet }, //11
				{ R.drawable.cileder_cryon, R.drawable.cileder_bottle } //12
			};
	
	
	/**
	 * Each label sits at the same row and column as its picture in categoryImages, and each row
	 * has the same length as its row there.
	 */
	String[][] categoryLabels = new String[][] 
			{
				{ "Wheel", "Clock", "Lollipop", "Orange" }, //1
				{ "Chess", "Quilt", "Carrom", "Ludo" }, //2
				{ "Hanger", "Pizza", "Sandwich", "Warning" }, //3
				{ "Door", "Envelope", "Mobile", "Mirror" }, //4
				{ "Kite" }, //5
				{ "Egg", "Balloon", "Zero" }, //6
				{ "Football" }, //7
				{ "Honeycomb" }, //8
				{ "Starfish" }, //9 
				{ "Chocolate" }, //10
				{ "Dice", "Block", "Giftbox" }, //11
				{ "Bottle", "Cryon", "Thermos" }, //12
				{ "Tent" }, //13
				{ "Pyramid" }, //14
				{ "Ball", "Basketball", "Globe" }, //15
				{ "Party Cap", "Funnel Cone", "Pylon", "Ice cream" } //16
			};
	
	
	/**
	 * Matches objectImages entry for entry: the same 12 rows with the same row lengths.
	 */
	String[][] objectLabels = new String[][] 
			{
				{ "Apple", "Tomato", "Rose", "Strawberry" }, //1 
				{ "Guava", "Pea", "Frog", "Grapes" }, //2
				{ "Bluebird", "Bluewhale", "Ink", "Cloud" }, //3
				{ "Blackboard", "Crow", "Hair" }, //4
				{ "Ice cream", "Lotus", "Pig", "Onion" }, //5
				{ "Balloon", "Butterfly", "Grapes" }, //6
				{ "Cheese", "Corn", "Banana", "Lemon" }, //7
				{ "Sheep", "Egg", "Polar", "Rabbit" }, //8
				{ "Bear", "Chicoo", "Horse", "Akrod" }, //9
				{ "Orange", "Sun", "Pumpkim", "Papaya" }, //10
				{ "Elephant", "Mouse", "Pet" }, //11
				{ "Cryon", "Bottle" } //12
			};
	
	
	/**
	 * 16 shape icons, which is also the cell count of ImageAdapter's grid.
	 */
	int[] shapeIcons = new int[] 
			{
			R.drawable.circle, R.drawable.square, R.drawable.triangle, R.drawable.rectangle, 
			R.drawable.diamond, R.drawable.oval, R.drawable.petagun, 
			R.drawable.hexagoan, R.drawable.star, R.drawable.heart, R.drawable.cube, 
			R.drawable.cylinder, R.drawable.prism2, R.drawable.pryamid2, R.drawable.sphere, R.drawable.cone
			};
	
	/**
	 * 12 color swatches, one per color position.
	 */
	int[] colorSwatches = new int[] 
			{
			R.drawable.red, R.drawable.green, R.drawable.blue, R.drawable.black, R.drawable.pink, R.drawable.purple, 
			R.drawable.yellow, R.drawable.white, R.drawable.brown, R.drawable.orange, R.drawable.gray, R.drawable.indigo
			};
	
	
	/**
	 * Sound for each of the 16 shape positions, in shapeIcons' order.
	 */
	int[] shapeSounds = new int[]
			{
			R.raw.circle, R.raw.square, R.raw.triangle, R.raw.rectangle, 
			R.raw.diamond, R.raw.oval, R.raw.pentagon, R.raw.hexagon,
			R.raw.star, R.raw.heart, R.raw.cube, R.raw.cyliender, R.raw.prism, R.raw.pyramid, R.raw.sphere, R.raw.cone
			};
	
	
	/**
	 * Sound for each of the 12 color positions, in colorSwatches' order.
	 */
	int[] colorSounds = new int[]
			{
			R.raw.red, R.raw.green, R.raw.blue, R.raw.black, R.raw.pink, R.raw.purple, 
			R.raw.yellow, R.raw.white, R.raw.brown, R.raw.orange, R.raw.grey, R.raw.indigo
			};
	
	
	/**
	 * Indexed [row][column] like categoryImages, with one sound at the same position as each
	 * picture.
	 */
	int[][] categorySounds = new int[][]
			{
				{ R.raw.w2_wheel, R.raw.clock, R.raw.l1_lollipop, R.raw.orange }, //1 
				{ R.raw.chess, R.raw.q1_quilt, R.raw.carromboard, R.raw.ludo }, //2
				{ R.raw.hanger, R.raw.pizza, R.raw.s7_sandwitch, R.raw.warning }, //3
				{ R.raw.d6_door, R.raw.e7_envelope, R.raw.mobile, R.raw.mirror }, //4
				{ R.raw.k0_kite }, //5
				{ R.raw.e1__egg, R.raw.b2_balloon, R.raw.n0 }, //6
				{ R.raw.football }, //7
				{ R.raw.honeycomb, R.raw.hexagon }, //8
				{ R.raw.starfish }, //9 
				{ R.raw.chocolate }, //10
				{ R.raw.d4_dice, R.raw.b7_block, R.raw.giftbox }, //11
				{ R.raw.b8_bottle, R.raw.c_crayon, R.raw.thermos }, //12
				{ R.raw.prism }, //13
				{ R.raw.pyramid }, //14
				{ R.raw.ball, R.raw.basket_ball, R.raw.sphere }, //15
				{ R.raw.shap_party_cap, R.raw.cone, R.raw.shap_pylon, R.raw.i0__ice_cream } //16
			};
	
	/**
	 * Indexed like objectImages, with the same 12 row lengths, so one [row][column] pair gives a
	 * picture, a label and a sound.
	 */
	int[][] objectSounds = new int[][]
			{
				{ R.raw.a0__apple, R.raw.t2__tomato, R.raw.r1_rose, R.raw.s2_strawberry }, //1
				{ R.raw.g_guava, R.raw.p5_pea, R.raw.f4__frog, R.raw.g2_grape }, //2
				{ R.raw.bluebird, R.raw.blue_whale, R.raw.i1_ink, R.raw.cloud },// 3
				{ R.raw.blackboard, R.raw.bird_crow, R.raw.hair }, //4
				{ R.raw.i0__ice_cream, R.raw.flower_lotus, R.raw.p4__pig, R.raw.o2_onion },//5
				{ R.raw.b2_balloon, R.raw.b10_butterfly, R.raw.g2_grape }, //6
				{ R.raw.cheese, R.raw.c12_corn, R.raw.b5_banana, R.raw.fru_lemon }, //7
				{ R.raw.ani_sheep, R.raw.e1__egg, R.raw.ani_polar_bear, R.raw.r0__rabbit }, //8
				{ R.raw.b4__bear, R.raw.fru_chicoo, R.raw.h0__horse, R.raw.fru_akrod }, //9
				{ R.raw.o0__orange, R.raw.s0_sun, R.raw.p_pumpkin, R.raw.p_papaya }, //10
				{ R.raw.e0__elephant, R.raw.m2__mouse, R.raw.c1__cat }, //11
				{ R.raw.c_crayon, R.raw.b8_bottle } //12
			};
	
	
	/**
	 * Display name for each of the 16 shape positions.
	 */
	String[] shapeNames = new String[] 
			{
			"Circle", "Square", "Triangle", "Rectangle", 
			"Diamond", "Oval", "Pentagon", 
			"Hexagon", "Star", "Heart", "Cube", 
			"Cyliender", "Prism", "Pyramid", "Sphere", "Cone"
			};
	
	/**
	 * Display name for each of the 12 color positions.
	 */
	String[] colorNames = new String[] 
			{
			"Red", "Green", "Blue", "Black", "Pink", "Purple", 
			"Yellow", "White", "Brown", "Orange", "Grey", "Indigo"
			};
}
