/*
 * Holds the shared codes used by playback event records: window kinds, recorded event types, path
 * symbols, how a target view is looked up, and which action is replayed. Each nested class holds
 * only constants.
 */
package com.zalrerio.codeless.playback;

public class PlayBackConstants {
	
	public static class WindowType {
		public static final int ACTIVITY = 1;
		public static final int DIALOG = 2;
	}
	
	

	public static class EventType {

		public static final String PAGE_EXPOSE = "0";
		public static final String CLICK = "1";
		public static final String LONG_CLICK = "2";

		public static final String DOUBLE_CLICK = "3";

		public static final String H5_CLICK = "4";

		public static final String PAGE_START = "5";

		public static final String PAGE_STOP = "6";

		public static final String PAGE_DESTROY = "7";

		public static final String PAGE_EDIT = "8";

		public static final String PAGE_NAVIGATION = "9";


	}


	public static class Symbol {
		public static final String INDEX = "_i_";
		public static final String SUB = "_s_";
	}



	/**
	 * EventData starts with findType set to INDEX unless a recorded step gives another value.
	 */
	public static class FindType {
		public static final String INDEX = "index";
		public static final String TEXT = "text";

	}


	/**
	 * EventData starts with operationType set to CLICK, and its verifyTextAction and schemeAction
	 * methods test for VERIFY and SCHEME.
	 */
	public static class OperationType {
		public static final String CLICK = "click";
		public static final String FIND = "find";
		public static final String SCHEME = "scheme";
		public static final String VERIFY = "verify";
	}

}
