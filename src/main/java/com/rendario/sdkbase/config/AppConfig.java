/*
 * Loads game_config.properties from the app assets into the static fields below. initConfig reads
 * the file as UTF-8 text and hands it to parseConfig, which turns its key=value lines into a map
 * and copies the known keys into these fields, and some of them into SDKData. initConfig needs
 * SDKData.activity to be set, and the fields stay unset until it has run.
 */
package com.rendario.sdkbase.config;

import com.rendario.sdkbase.SDKData;
import com.rendario.sdkbase.log.ULog;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class AppConfig {
	public static String logicServer;
	public static String accountServer;
	public static String versionServer;
	public static String assetsServer;
	public static String assetsFolder;
	public static String logSystemServer;
	public static String channel;			//渠道文件夹名
	public static int language;				//游戏语言

	public static String channelId;			//渠道ID
	public static String adjustId;			//Adjust ID
	public static String adjustPayId;		//Adjust支付ID

	/**
	 * Raw file text, which parseConfig cuts at "###" and strips of carriage returns.
	 */
	public static String	appData;
	public static String[]	productIds;
	public static String[]	moneyList;
	public static String[]	gemList;
	public static String	channelInfo;			//渠道可能带的一些渠道数据

	public static void initConfig(){
		try {
			InputStream is = SDKData.activity.getAssets().open("game_config.properties");
			byte[] buf = new byte[is.available()];
			is.read(buf);
			is.close();
			appData = new String(buf, "utf-8");
			// the config holds secrets, so only its size is logged
			ULog.i("AppConfig initConfig======>"+appData.length());
			parseConfig();
		} catch(IOException e) {
			// On a read failure parseConfig is skipped, so every parsed field keeps its prior
			// value.
			ULog.i("所在acticity=" + SDKData.activity.getLocalClassName());
			e.printStackTrace();
		}
	}

	private static void parseConfig(){
		// everything after "###" is ignored
		int index = appData.indexOf("###");
		if(-1 != index){
			appData = appData.substring(0, index);
		}
		appData = appData.replace("\r", "");
		String[] lines = appData.split("\n");
		HashMap<String, String> map = new HashMap<String, String>();
		for(int i=0; i < lines.length; i++){
			String dataLine = lines[i].trim();
			dataLine =dataLine.trim();
			if(dataLine.startsWith("#") || dataLine.length() == 0){
				continue;
			}

			// A line like "channel=" splits into one element, so it is warned about and skipped.
			String[] kv = dataLine.split("=");
			if(kv.length < 2){
				ULog.w("AppConfig ERROR-> " + dataLine + " " + dataLine.startsWith("#") + " " + dataLine.startsWith("-"));
				continue;
			}
			// A repeated key keeps the value from its last line; the value runs to the line's end,
			// equals signs included.
			map.put(kv[0], dataLine.substring(kv[0].length() + 1));
		}

		channelInfo = map.get("channelInfo");
		channel = map.get("channel");
		channelId = map.get("channelId");
		logicServer = map.get("logicServer");
		accountServer = map.get("accountServer");
		versionServer = map.get("versionServer");
		assetsServer = map.get("assetsServer");
		logSystemServer = map.get("logSystemServer");
		assetsFolder = map.get("assetsFolder");
		// language must be present and numeric; otherwise parseInt throws NumberFormatException,
		// which initConfig's IOException handler does not catch.
		language = Integer.parseInt(map.get("language"));
		// Lists are split on commas, so "10,20" gives two entries; an absent key leaves the
		// previous array in place.
		if(map.containsKey("productId")){
			productIds = map.get("productId").split(",");
		}
		if(map.containsKey("gem")){
			gemList = map.get("gem").split(",");
		}
		if(map.containsKey("money")){
			moneyList = map.get("money").split(",");
		}
		// Without adjustId both Adjust fields get placeholder tokens; with it, adjustPayId is null
		// if its own key is absent.
		if(map.containsKey("adjustId")){
			adjustId = map.get("adjustId");
			adjustPayId = map.get("adjustPayId");
		}else{
			adjustId = "YOUR_ADJUST_APP_TOKEN";
			adjustPayId = "YOUR_ADJUST_PAY_EVENT_TOKEN";
		}
		// These keys override the SDKData values only when they are present.
		if(map.containsKey("googleClientId")) {
			SDKData.GOOGLE_CLIENT_ID = map.get("googleClientId");
		}
		if(map.containsKey("twitterConsumer")) {
			SDKData.twitterConsumer = map.get("twitterConsumer");
		}
		if(map.containsKey("twitterConsumerSecret")) {
			SDKData.twitterConsumerSecret = map.get("twitterConsumerSecret");
		}
	}
}
