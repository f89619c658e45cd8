/*
 * Stores tracks in a local SQLite database through the Android open helper, using three tables:
 * playlist holds name and path rows, saveplaylist adds the name of the playlist each row belongs
 * to, and play holds names only. Each public method opens the database, runs one insert, delete or
 * query, and closes it again, so calls never share an open connection. The query methods turn
 * cursor rows into Musicmodel objects or a string array. On an exception they log it and return
 * either the rows read so far or null. The play_list field is reassigned on each list read, so a
 * list returned earlier keeps its contents.
 */
package com.valletro.mix.dj.studio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

	private ArrayList<Musicmodel> play_list;
	private static final String DATABASE_NAME = "music.sqlite";
	/**
	 * Raising this number makes the helper call onUpgrade the next time an older database file is
	 * opened.
	 */
	private static final int DATABASE_VERSION = 2;
	// Table Name
	private static final String TABLE_PLAYLIST = "playlist";
	private static final String TABLE_SAVEPLAYLIST = "saveplaylist";
	private static final String TABLE_PLAY = "play";
	// Table columns
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_PATH = "path";
	private static final String KEY_PLAYLISTNAME = "playlistname";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null,
				DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// id is declared INTEGER PRIMARY KEY, so SQLite fills it with a new rowid whenever an
		// insert leaves it out, as every insert here does.
		String CREATE_APP_TABLE = "CREATE TABLE " + TABLE_PLAYLIST
				+ "(" + KEY_ID + " INTEGER" + " PRIMARY KEY," + KEY_NAME
				+ " TEXT," + KEY_PATH + " TEXT" + ")";
		db.execSQL(CREATE_APP_TABLE);

		CREATE_APP_TABLE = "CREATE TABLE " + TABLE_SAVEPLAYLIST
				+ "(" + KEY_ID + " INTEGER" + " PRIMARY KEY," + KEY_NAME
				+ " TEXT," + KEY_PATH + " TEXT," + KEY_PLAYLISTNAME + " TEXT" + ")";
		db.execSQL(CREATE_APP_TABLE);

		CREATE_APP_TABLE = "CREATE TABLE " + TABLE_PLAY
				+ "(" + KEY_ID + " INTEGER" + " PRIMARY KEY," + KEY_NAME
				+ " TEXT" +  ")";
		db.execSQL(CREATE_APP_TABLE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Only the playlist table is dropped before onCreate runs, so its rows are lost on a
		// version change.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYLIST);
		onCreate(db);

	}

	public void Add_playlist(Musicmodel model) {
		// Insert reports failure by returning -1 rather than throwing, and that value is not used
		// here.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, model.name);
		values.put(KEY_PATH, model.path);
		// Inserting Row
		db.insert(TABLE_PLAYLIST, null, values);
		db.close(); // Closing database connection

	}

	public void Add_play(String name) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, name);
		// Inserting Row
		db.insert(TABLE_PLAY, null, values);
		db.close(); // Closing database connection

	}



	/**
	 * Rows of every saved playlist share one table, and the playlistname column is what
	 * Get_saveplayList matches to tell them apart.
	 */
	public void Add_Saveplaylist(Musicmodel model, String  playlistname) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_NAME, model.name);
		values.put(KEY_PATH, model.path);
		values.put(KEY_PLAYLISTNAME, playlistname);

		// Inserting Row
		db.insert(TABLE_SAVEPLAYLIST, null, values);
		db.close(); // Closing database connection

	}

	/**
	 * With sortByName true, rows are sorted by name; otherwise the order is whatever SQLite returns.
	 */
	public ArrayList<Musicmodel> Get_playList(boolean sortByName) {
		try {

			// A fresh list is assigned on each call, so a list handed out by an earlier call is
			// not cleared or refilled.
			play_list = new ArrayList<Musicmodel>();
			String selectQuery;
			if (sortByName) {

				selectQuery = "SELECT  * FROM " + TABLE_PLAYLIST + " ORDER BY "
						+ KEY_NAME + " ASC ";
			} else {

				selectQuery = "SELECT  * FROM " + TABLE_PLAYLIST;
			}

			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			// moveToFirst is false on an empty table, so the loop is skipped and an empty list is
			// returned.
			if (cursor.moveToFirst()) {
				do {

					Musicmodel model = new Musicmodel();

					// getString on the INTEGER id column yields its decimal text, so a row with id
					// 7 gives the string "7".
					model.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
					model.name = cursor.getString(cursor
							.getColumnIndex(KEY_NAME));
					model.path = cursor.getString(cursor
							.getColumnIndex(KEY_PATH));
					play_list.add(model);

				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close(); // Closing database connection

			return play_list;

		} catch (Exception e) {
			Log.e("all_contact", "" + e);
			// Rows added before the exception stay in the list, so the caller can get a partial
			// result rather than null.
			return play_list;
		}
	}

	public String[] openlist() {
		try {
			String selectQuery;

			selectQuery = "SELECT  * FROM " + TABLE_PLAY;

			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			// The array is sized from the row count up front and filled by cursor position, so
			// three rows land at indexes 0, 1 and 2 in query order.
			String[] item = new String[cursor.getCount()];

			if (cursor.moveToFirst()) {
				do {
					item[cursor.getPosition()] = cursor.getString(cursor
							.getColumnIndex(KEY_NAME));

				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close(); // Closing database connection

			return item;

		} catch (Exception e) {
			Log.e("all_contact", "" + e);
			// Unlike the list readers, this method returns null on failure, so callers have to
			// check for it.
			return null;
		}
	}

	/**
	 * All rows are read and filtered here; a null playlistName matches no row.
	 */
	public ArrayList<Musicmodel> Get_saveplayList(boolean name, String playlistName) {
		try {

			play_list = new ArrayList<Musicmodel>();
			String selectQuery;


			// The query has no WHERE clause, so the match on playlist name happens row by row in
			// the loop below.
			selectQuery = "SELECT  * FROM " + TABLE_SAVEPLAYLIST;

			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			if (cursor.moveToFirst()) {
				do {

					Musicmodel model = new Musicmodel();
					String keyName = cursor.getString(cursor
							.getColumnIndex(KEY_PLAYLISTNAME));

					// Keep only the rows of the requested playlist
					if (keyName.equals(playlistName)) {
						model.id = cursor.getString(cursor
								.getColumnIndex(KEY_ID));
						model.name = cursor.getString(cursor
								.getColumnIndex(KEY_NAME));
						model.path = cursor.getString(cursor
								.getColumnIndex(KEY_PATH));
						Log.e("keyname", cursor.getString(cursor
								.getColumnIndex(KEY_PLAYLISTNAME)));
						play_list.add(model);
					}

				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close(); // Closing database connection

			return play_list;

		} catch (Exception e) {
			Log.e("all_contact", "" + e);
			return play_list;
		}
	}

	// Deleting records
	public void Delete_All() {
		SQLiteDatabase db = this.getWritableDatabase();
		// Only the playlist table is emptied, and the saveplaylist and play rows are kept.
		db.delete(TABLE_PLAYLIST, null, null);

		db.close(); // Closing database connection
	}

}
