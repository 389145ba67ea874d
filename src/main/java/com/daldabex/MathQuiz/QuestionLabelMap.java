/*
 * Maps each quiz key to the text shown for it. Operator keys map to their symbols, with x for
 * multiply, and numbered keys map to the number after their last underscore. The keys match
 * QuizActivity's questionKeys, and lookups for any other key return null.
 */
package com.daldabex.MathQuiz;

import java.util.HashMap;

class QuestionLabelMap extends HashMap {

	final QuizActivity activity;

	QuestionLabelMap(QuizActivity activity) {
		this.activity = activity;
		put("operator_minus", "-");
		put("operator_divide", "/");
		put("operator_add", "+");
		put("division_11", "11");
		put("division_12", "12");
		put("square_root_14", "14");
		put("sequence_15", "15");
		put("square_root_16", "16");
		put("sequence_18", "18");
		put("square_root_21", "21");
		put("fruits_23", "23");
		put("square_root_24", "24");
		put("division_3", "3");
		put("sequence_36", "36");
		put("sequence_50", "50");
		put("fruits_52", "52");
		put("sequence_56", "56");
		put("division_7", "7");
		put("division_8", "8");
		put("square_root_9", "9");
		put("operator_multiply", "x");
	}
}
