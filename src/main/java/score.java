import java.io.IOException;

public class score {
	private int score = 0;
	private Ball ball;
	private Gamecanvas gamecanvas;
	private boolean loop=true;
	private int y_1,y_2;
	private int count=0;
	
	/**
	 * Instantiates a new score.
	 * 
	 * @param ball
	 *            the ball
	 * @param gamecanvas
	 *            the gamecanvas
	 */
	public score(Ball ball, Gamecanvas gamecanvas) {
		this.ball = ball;
		this.gamecanvas = gamecanvas;
	}
	
	/**
	 * Adds the points of the ball's drop since the last sample; called once a tick.
	 * 
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public void update() throws IOException {
		if(loop)
		{
			y_1=ball.getSprite().getY();
			loop=false;
		}
		count++;
		
		// sample the ball position only on some ticks
		if(count%2==0)
		{
			y_2=ball.getSprite().getY();
		}
		else if(count > 1)
		{
			if(count%3==1)
			{
				y_2=ball.getSprite().getY();
			}
			else{
				return;
			}
		}
		else{
			return;
		}
		
		if(y_2-y_1>0)
		{
			if(ball.statusBall)
			{
				// Shift binds looser than minus, so a drop of 10 pixels adds 10 >> 2 = 2 points.
				score+= y_2-y_1>>2;
			}
			else
			{
				y_1=1000;
				ball.statusBall=true;
			}
			y_1=y_2;
		}
		else 
		{
			// Any non-downward step makes the next call take a fresh baseline.
			loop=true;
		}
	}

	/**
	 * Sets the score.
	 * 
	 * @param dx
	 *            the new score
	 */
	public void setScore(int dx) {
		score += dx;
	}

	/**
	 * Gets the score.
	 * 
	 * @return the score
	 */
	public int getScore() {
		return score;
	}

}
