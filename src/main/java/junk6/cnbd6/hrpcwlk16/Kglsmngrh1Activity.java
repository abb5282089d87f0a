/*
 * Builds its screen from one layout after calling a static method that returns a fixed string
 * literal for any text, ratio and index.
 */
package junk6.cnbd6.hrpcwlk16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kglsmngrh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken("oawdjhr",0.27680343F,-180323161);
		
		setContentView(R.layout.junk6_cnbd6_hrpcwlk16_activity_kglsmngrh1);
	}

/**
 * Text may be null, since it is never dereferenced here.
 */
public static String buildToken(String text,float ratio,int index){
	String result;
	result = "cmkyknd" ;
	return result;
}
}
