/*
 * Stores one player profile with a score for each quiz type and difficulty, plus three question
 * banks (multiple choice, true/false and image quiz), in a local SQLite file managed through
 * SQLiteOpenHelper. The framework calls onCreate on first open and onUpgrade when the stored
 * version is lower than DB_VERSION, and both paths end with all four tables built. Score writes go
 * to the row with ID 1, and score reads come from the first row of an unordered full-table query,
 * so a profile must be saved before updates have a row to change. Each public method opens the
 * database, does its work and closes it again, so no connection is held between calls.
 */
package com.app.ronproject.firstaidapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.ronproject.firstaidapp.Quiz.MultipleChoice.multipleChoice_model;
import com.app.ronproject.firstaidapp.Quiz.QuizImage.QuizImage_model;
import com.app.ronproject.firstaidapp.Quiz.TrueOrFalse.TrueOrFalse_model;

import java.util.ArrayList;
import java.util.List;

/**
 * Single access point for the user and question tables; every score and question operation goes
 * through an instance built from a Context.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "safetyfirst.db";
    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which drops
     * every table, so the saved name, scores and questions are lost; for example a database stored
     * at version 2 is rebuilt empty when opened with 3.
     */
    private static final int DB_VERSION = 3;

    //Declare Context
    private Context context;

    //Create Table tb_user
    private static final String TABLE_USER = "tb_user";
    private static final String ID_USER = "ID";
    private static final String NAME_USER = "NAME";
    private static final String SCORE_MC_EASY = "SCORE_MC_EASY";
    private static final String SCORE_TF_EASY = "SCORE_TF_EASY";
    private static final String SCORE_IQ_EASY = "SCORE_IQ_EASY";
    private static final String SCORE_IQ_MEDIUM = "SCORE_IQ_MEDIUM";
    private static final String SCORE_IQ_HARD = "SCORE_IQ_HARD";
    private static final String SCORE_MC_MEDIUM = "SCORE_MC_MEDIUM";
    private static final String SCORE_MC_HARD = "SCORE_MC_HARD";
    private static final String SCORE_TF_MEDIUM = "SCORE_TF_MEDIUM";
    private static final String SCORE_TF_HARD = "SCORE_TF_HARD";

    /**
     * Scores are stored as text rather than integers, so callers pass and receive strings such as
     * "0"; SQLite gives VARCHAR columns text affinity and does not enforce the length in
     * parentheses.
     */
    private static final String CREATE_TABLE_USER =
            "CREATE TABLE " + TABLE_USER + " ( " +
                    ID_USER + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    NAME_USER + " VARCHAR(255), " +
                    SCORE_MC_EASY + " VARCHAR(11), " +
                    SCORE_TF_EASY + " VARCHAR(11), " +
                    SCORE_IQ_EASY + " VARCHAR(11), " +
                    SCORE_IQ_MEDIUM + " VARCHAR(11), " +
                    SCORE_IQ_HARD + " VARCHAR(11), " +
                    SCORE_MC_MEDIUM + " VARCHAR(11), " +
                    SCORE_MC_HARD + " VARCHAR(11), " +
                    SCORE_TF_MEDIUM + " VARCHAR(11), " +
                    SCORE_TF_HARD + " VARCHAR(11));";

    /**
     * IF EXISTS lets onUpgrade run even when a table is absent from the old database.
     */
    private static final String DROP_TABLE_USER =
            "DROP TABLE IF EXISTS " + TABLE_USER;

    //Create Table tb_assessment_mc
    private static final String TABLE_MC = "tb_assessment_mc";
    private static final String ID_MC = "ID";
    private static final String QUESTION_MC = "QUESTION";
    private static final String OPTA_MC = "OPTA";
    private static final String OPTB_MC = "OPTB";
    private static final String OPTC_MC = "OPTC";
    private static final String OPTD_MC = "OPTD";
    private static final String ANSWER_MC = "ANSWER";

    /**
     * The column order here does not affect reads; the getAll methods read by position in their
     * own projection arrays, not in this statement.
     */
    private static final String CREATE_TABLE_MC =
            "CREATE TABLE " + TABLE_MC + " ( " +
                    ID_MC + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    QUESTION_MC + " VARCHAR(255), " +
                    OPTA_MC + " VARCHAR(255), " +
                    OPTB_MC + " VARCHAR(255), " +
                    OPTC_MC + " VARCHAR(255), " +
                    OPTD_MC + " VARCHAR(255), " +
                    ANSWER_MC + " VARCHAR(255)" + ");";

    private static final String DROP_TABLE_MC =
            "DROP TABLE IF EXISTS " + TABLE_MC;

    //Create Table tb_assessment_tf
    private static final String TABLE_TF = "tb_assessment_tf";
    private static final String ID_TF = "ID";
    private static final String QUESTION_TF = "QUESTION";
    private static final String ANSWER_TF = "ANSWER";

    /**
     * True/false answers are kept as text, in whatever form the model's getAnswer returns.
     */
    private static final String CREATE_TABLE_TF =
            "CREATE TABLE " + TABLE_TF + " ( " +
                    ID_TF + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    QUESTION_TF + " VARCHAR(255), " +
                    ANSWER_TF + " VARCHAR(255)" + ");";

    private static final String DROP_TABLE_TF =
            "DROP TABLE IF EXISTS " + TABLE_TF;

    //Create Table tb_assessment_iq
    private static final String TABLE_IQ = "tb_assessment_iq";
    private static final String ID_IQ = "ID";
    private static final String IMAGE_IQ = "IMAGE";
    private static final String OPTA_IQ = "OPTA";
    private static final String OPTB_IQ = "OPTB";
    private static final String OPTC_IQ = "OPTC";
    private static final String OPTD_IQ = "OPTD";
    private static final String ANSWER_IQ = "ANSWER";

    /**
     * The IMAGE column holds, as text, whatever the image-quiz model returns from getQuestion.
     */
    private static final String CREATE_TABLE_IQ =
            "CREATE TABLE " + TABLE_IQ + " ( " +
                    ID_IQ + " INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    IMAGE_IQ + " VARCHAR(255), " +
                    OPTA_IQ + " VARCHAR(255), " +
                    OPTB_IQ + " VARCHAR(255), " +
                    OPTC_IQ + " VARCHAR(255), " +
                    OPTD_IQ + " VARCHAR(255), " +
                    ANSWER_IQ + " VARCHAR(255)" + ");";

    private static final String DROP_TABLE_IQ =
            "DROP TABLE IF EXISTS " + TABLE_IQ;

    /**
     * The version passed here is what the framework compares with the stored one to choose between
     * onCreate and onUpgrade when the database is first opened.
     */
    public SQLiteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

        this.context = context;
    }

    /**
     * Runs only when the database file has no schema yet; the user table starts empty, so saveUser
     * must run before updateScore or clearScore have a row to change.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_USER);
        db.execSQL(CREATE_TABLE_MC);
        db.execSQL(CREATE_TABLE_TF);
        db.execSQL(CREATE_TABLE_IQ);
    }

    /**
     * Ignores both version numbers: any upgrade drops all four tables and recreates them empty
     * through onCreate instead of migrating the data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DROP_TABLE_USER);
        db.execSQL(DROP_TABLE_MC);
        db.execSQL(DROP_TABLE_TF);
        db.execSQL(DROP_TABLE_IQ);
        onCreate(db);
    }
    /**
     * Inserts a new profile row with all nine score columns set to the same string; for example
     * saveUser(name, "0") yields nine "0" scores. Each call adds another row, while updates target
     * only ID 1 and the getters read the first row of an unordered query.
     */
    public void saveUser(String name, String score) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(NAME_USER, name);
        cv.put(SCORE_MC_EASY, score);
        cv.put(SCORE_TF_EASY, score);
        cv.put(SCORE_IQ_EASY, score);
        cv.put(SCORE_MC_MEDIUM, score);
        cv.put(SCORE_TF_MEDIUM, score);
        cv.put(SCORE_IQ_MEDIUM, score);
        cv.put(SCORE_MC_HARD, score);
        cv.put(SCORE_TF_HARD, score);
        cv.put(SCORE_IQ_HARD, score);

        // The return value, the new row id or -1 on error, is ignored.
        db.insert(TABLE_USER, null, cv);
        db.close();
    }

    /**
     * Picks one column from the type ("mc", "tf", "iq") and difficulty ("easy", "medium", "hard")
     * pair and writes num into it on the row with ID 1; for example ("7", "tf", "hard") sets
     * SCORE_TF_HARD to "7". Matching uses case-sensitive equals, and a null type or difficulty
     * throws NullPointerException.
     */
    public void updateScore(String num, String type, String difficulty) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        if (type.equals("mc")) {
            if (difficulty.equals("easy")) {
                cv.put(SCORE_MC_EASY, num);
            } else if (difficulty.equals("medium")) {
                cv.put(SCORE_MC_MEDIUM, num);
            } else if (difficulty.equals("hard")) {
                cv.put(SCORE_MC_HARD, num);
            }
        } else if (type.equals("tf")) {
            if (difficulty.equals("easy")) {
                cv.put(SCORE_TF_EASY, num);
            } else if (difficulty.equals("medium")) {
                cv.put(SCORE_TF_MEDIUM, num);
            } else if (difficulty.equals("hard")) {
                cv.put(SCORE_TF_HARD, num);
            }
        } else if (type.equals("iq")) {
            if (difficulty.equals("easy")) {
                cv.put(SCORE_IQ_EASY, num);
            } else if (difficulty.equals("medium")) {
                cv.put(SCORE_IQ_MEDIUM, num);
            } else if (difficulty.equals("hard")) {
                cv.put(SCORE_IQ_HARD, num);
            }
        }

        // The where clause is fixed, so only the row with ID 1 changes; if no such row exists, no
        // row is updated.
        db.update(TABLE_USER, cv, "ID=1", null);
        db.close();
    }

    /**
     * Resets all nine scores of the row with ID 1 to "0" and keeps the name, unlike onUpgrade,
     * which removes the row entirely.
     */
    public void clearScore() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(SCORE_MC_EASY, "0");
        cv.put(SCORE_MC_MEDIUM, "0");
        cv.put(SCORE_MC_HARD, "0");
        cv.put(SCORE_IQ_EASY, "0");
        cv.put(SCORE_IQ_MEDIUM, "0");
        cv.put(SCORE_IQ_HARD, "0");
        cv.put(SCORE_TF_EASY, "0");
        cv.put(SCORE_TF_MEDIUM, "0");
        cv.put(SCORE_TF_HARD, "0");

        db.update(TABLE_USER, cv, "ID=1", null);
        db.close();
    }

    /**
     * Returns the stored multiple-choice score for "easy", "medium" or "hard" as a string, or null
     * when the table is empty or the difficulty matches none of these. Columns are looked up by
     * name, so the SELECT * column order does not matter.
     */
    public String getScoreMC(String difficulty) {
        String score = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_USER;
        Cursor cursor = db.rawQuery(query, null);
        // moveToFirst is false on an empty table, which leaves score null; only the first row is
        // read, even if saveUser added several.
        if (cursor.moveToFirst()) {
            if (difficulty.equals("easy"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_MC_EASY));
            else if (difficulty.equals("medium"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_MC_MEDIUM));
            else if (difficulty.equals("hard"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_MC_HARD));
        }
        cursor.close();
        return score;
    }

    /**
     * Same lookup as getScoreMC, but over the three true/false columns; it returns null for an
     * empty table or an unknown difficulty.
     */
    public String getScoreTF(String difficulty) {
        String score = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_USER;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            if (difficulty.equals("easy"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_TF_EASY));
            else if (difficulty.equals("medium"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_TF_MEDIUM));
            else if (difficulty.equals("hard"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_TF_HARD));
        }
        cursor.close();
        return score;
    }

    /**
     * Same lookup over the three image-quiz columns, returning null for an empty table or an
     * unknown difficulty.
     */
    public String getScoreIQ(String difficulty) {
        String score = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_USER;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            if (difficulty.equals("easy"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_IQ_EASY));
            else if (difficulty.equals("medium"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_IQ_MEDIUM));
            else if (difficulty.equals("hard"))
                score = cursor.getString(cursor.getColumnIndex(SCORE_IQ_HARD));
        }
        cursor.close();
        return score;
    }

    /**
     * Returns the name on the first row of the user table, or null when no profile has been saved
     * yet.
     */
    public String getName() {
        String name = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_USER;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex(NAME_USER));
        }
        cursor.close();
        return name;
    }

    /**
     * Empties one question table chosen by "mc", "tf" or "iq"; any other value deletes nothing but
     * still opens and closes the database. New IDs keep counting up afterwards, because
     * AUTOINCREMENT never reuses ids.
     */
    public void deleteQuestions(String type) {
        SQLiteDatabase db = this.getWritableDatabase();

        if (type.equals("mc")) {
            db.execSQL("delete from " + TABLE_MC);
        } else if (type.equals("tf")) {
            db.execSQL("delete from " + TABLE_TF);
        } else if (type.equals("iq")) {
            db.execSQL("delete from " + TABLE_IQ);
        }

        db.close();
    }

    /**
     * Inserts every model in the list as a new row inside one transaction, so either the whole
     * batch is committed or, if an exception escapes the loop, none of it is. An empty list leaves
     * the table unchanged.
     */
    public void addAllQuestions_MC(ArrayList<multipleChoice_model> objects) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused: each iteration overwrites the same five keys, so every
            // row gets the current model's values and nothing carries over from the previous one.
            ContentValues cv = new ContentValues();
            for (multipleChoice_model mc_model : objects) {

                cv.put(QUESTION_MC, mc_model.getQuestion());
                cv.put(OPTA_MC, mc_model.getOptA());
                cv.put(OPTB_MC, mc_model.getOptB());
                cv.put(OPTC_MC, mc_model.getOptC());
                cv.put(ANSWER_MC, mc_model.getAnswer());

                db.insert(TABLE_MC, null, cv);
            }
            // Success is marked only after the loop, so endTransaction in finally rolls back when
            // an insert throws; insert returns -1 for a failed row without throwing, so such a row
            // is simply skipped.
            db.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and closes the database on both the success
            // and the failure paths.
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Loads every row of the multiple-choice table into new model objects, in the order the query
     * returns them, and returns an empty list when the table has none.
     */
    public List<multipleChoice_model> getAllOfTheQuestions_MC() {
        List<multipleChoice_model> Question_Objects = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // Null selection, grouping and ordering arguments mean all rows come back with no
        // guaranteed order; the projection array fixes the positions read below.
        Cursor cursor = db.query(TABLE_MC, new String[]{ID_MC, QUESTION_MC, OPTA_MC, OPTB_MC, OPTC_MC, OPTD_MC, ANSWER_MC}, null, null, null, null, null);

        while (cursor.moveToNext()) {
            multipleChoice_model objc_mc = new multipleChoice_model();
            // Positions follow the projection: 0 is ID, 1 is QUESTION, 2 to 4 are the first three
            // options and 6 is ANSWER.
            objc_mc.setId(cursor.getInt(0));
            objc_mc.setQuestion(cursor.getString(1));
            objc_mc.setOptA(cursor.getString(2));
            objc_mc.setOptB(cursor.getString(3));
            objc_mc.setOptC(cursor.getString(4));
            objc_mc.setAnswer(cursor.getString(6));

            Question_Objects.add(objc_mc);
        }
        // The transaction wraps only a read, so marking it successful commits no changes; the
        // cursor has been fully walked before the database is closed.
        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        db.close();
        return Question_Objects;
    }

    /**
     * Same batch insert as addAllQuestions_MC, but with two columns per row, question and answer;
     * all rows commit together or roll back on an exception.
     */
    public void addAllQuestions_TF(ArrayList<TrueOrFalse_model> objects) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            for (TrueOrFalse_model tf_model : objects) {

                cv.put(QUESTION_TF, tf_model.getQuestion());
                cv.put(ANSWER_TF, tf_model.getAnswer());

                db.insert(TABLE_TF, null, cv);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    /**
     * Reads the whole true/false table into models, with ID at position 0, question at 1 and
     * answer at 2, and returns an empty list for an empty table.
     */
    public List<TrueOrFalse_model> getAllOfTheQuestions_TF() {

        List<TrueOrFalse_model> Question_Objects = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = db.query(TABLE_TF, new String[]{ID_TF, QUESTION_TF, ANSWER_TF}, null, null, null, null, null);

        while (cursor.moveToNext()) {
            TrueOrFalse_model objc_tf = new TrueOrFalse_model();
            objc_tf.setId(cursor.getInt(0));
            objc_tf.setQuestion(cursor.getString(1));
            objc_tf.setAnswer(cursor.getString(2));

            Question_Objects.add(objc_tf);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        db.close();

        return Question_Objects;

    }

    /**
     * Batch insert for the image quiz in one transaction; the model's getQuestion value goes into
     * the IMAGE column.
     */
    public void addAllQuestions_IQ(ArrayList<QuizImage_model> objects) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            for (QuizImage_model iq_model : objects) {

                cv.put(IMAGE_IQ, iq_model.getQuestion());
                cv.put(OPTA_IQ, iq_model.getOptA());
                cv.put(OPTB_IQ, iq_model.getOptB());
                cv.put(OPTC_IQ, iq_model.getOptC());
                cv.put(ANSWER_IQ, iq_model.getAnswer());

                db.insert(TABLE_IQ, null, cv);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }

    }

    /**
     * Reads every image-quiz row back into models; the IMAGE column at position 1 is returned
     * through setQuestion, mirroring how addAllQuestions_IQ stored it.
     */
    public List<QuizImage_model> getAllOfTheQuestions_IQ() {

        List<QuizImage_model> Question_Objects = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = db.query(TABLE_IQ, new String[]{ID_IQ, IMAGE_IQ, OPTA_IQ, OPTB_IQ, OPTC_IQ, OPTD_IQ, ANSWER_IQ}, null, null, null, null, null);

        while (cursor.moveToNext()) {
            QuizImage_model objc_iq = new QuizImage_model();
            objc_iq.setId(cursor.getInt(0));
            objc_iq.setQuestion(cursor.getString(1));
            objc_iq.setOptA(cursor.getString(2));
            objc_iq.setOptB(cursor.getString(3));
            objc_iq.setOptC(cursor.getString(4));
            // Position 6 is ANSWER in this projection, as in the multiple-choice reader.
            objc_iq.setAnswer(cursor.getString(6));

            Question_Objects.add(objc_iq);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();
        db.close();

        return Question_Objects;

    }
}
