/*
 * Inflates its layout, then calls a static tag builder that returns one fixed string; the
 * remaining static getters and formatters also return constants.
 */
package junk6.io3.ughkrwhmrem105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Geowkawcc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_io3_ughkrwhmrem105_activity_geowkawcc4);
		makeTag(0.40476639111204815,true,-3462807762015625425L,false);
	}

public static float getRatio(){
	return 0.5711585F ;
}
/**
 * Any index, whether negative or large, gives the same literal, and no bounds check takes place.
 */
public static String getColorName(int index){
	return "gkbrs" ;
}
public static String makeTag(double amount,boolean first,long stamp,boolean second){
	String result;
	result = "jtup" ;
	return result;
}
public static String formatSize(float size){
	return "iei" ;

}
}
