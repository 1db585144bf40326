package vn.selnovel.utils;

/**
 * Class Tag đặt các chuỗi tiện ích cho khởi tạo log
 * 
 */
public final class Tag {
	/** Tag của Athena-Game để lọc log */
	public static final String TAG_ATHENA = "athena";
}
